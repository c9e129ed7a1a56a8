/*
 * Binding fragment that sends its view model's messageRequest and finishRequest to the activity,
 * instead of the base finishEvent and messageEvent. Loading state goes through an
 * ActivityLoadingViewModel built on the host activity.
 */
package app.ui.mvvm.base

import androidx.databinding.ViewDataBinding
import app.ui.mvvm.loading.viewmodel.ActivityLoadingViewModel
import app.ui.mvvm.loading.viewmodel.LoadingViewModel
import app.model.tag.TaggedString
import androidx.lifecycle.Observer

abstract class SharedViewModelFragment<T : ViewDataBinding, VM : MessageViewModel> :
    BaseBindingFragment<T, VM>() {

    /**
     * Built on first access through requireActivity, so the first use must happen while the
     * fragment is attached.
     */
    private val activityViewModelLazy = lazy {
        ActivityLoadingViewModel(requireActivity())
    }

    val activityViewModel: LoadingViewModel
        get() {
            return activityViewModelLazy.value
        }

    /**
     * This override does not call super, so the base finishEvent and messageEvent are not
     * observed.
     */
    override fun observeViewModel() {
        viewModel.messageRequest.o0oo0OoO(viewLifecycleOwner, object : Observer<TaggedString> {
            override fun onChanged(obj: TaggedString) {
                if (obj.enabled) {
                    activityViewModel.showLoading(obj.text)
                    activityViewModel.displayDialog()
                }else {
                    activityViewModel.hideLoading()
                }
            }
        })
        viewModel.finishRequest.o0oo0OoO(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(obj: Boolean) {
                if (obj) {
                    // Unlike the base class, requireActivity throws if the fragment is detached.
                    requireActivity().finish()
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // releaseResources also runs inside the base onDestroyView, so a subclass override runs
        // twice for each view.
        releaseResources()
    }

    override fun releaseResources() {

    }
}
