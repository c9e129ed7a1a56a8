/*
 * Shows a routed sign-in page. It inflates its binding, binds the view model into the layout,
 * wires the title bar's back and menu actions, and loads an ad into the layout's ad container. It
 * then opens a sign-in dialog whenever the view model's checkedIn LiveData emits. The view model
 * is created lazily through a factory scoped to this fragment, and the same instance is handed to
 * both the base class and the layout. Results coming back from the dialog are passed to a
 * SignInTimestampAction bound to this fragment.
 */
package com.mc.cpyr.walk_run.module_signin.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.module.main.signin.getup.databinding.GetUpEarlyBinding
import app.timer.page.WalkPageFragment as BaseFragment
import app.viewmodel.flow.ViewModelBase as BaseViewModel
import app.signin.getupearly.GetUpEarlyViewModel
import app.signin.dialog.SignInDialogFragment
import app.signin.action.SignInTimestampAction
import app.common.base.ui.dialog.GenericDialogFragment as BaseResultDialog
import ad.status.callback.AdLoader
import app.ui.holder2.ItemViewHolder
import app.navigation.NavigationHelper
import app.strings.StringDecoder as StringCipher

@Route(path = "/morning/page/signIn")
class GetUpEarlyFragment : BaseFragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Created on the first call to obtainViewModel, from initViews or getViewModel.
     * NewInstanceFactory needs GetUpEarlyViewModel to have a no-argument constructor.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(GetUpEarlyViewModel::class.java)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // Passing false for attach lets the fragment machinery add the root view to the container
        // itself.
        return GetUpEarlyBinding.inflate(inflater, container, false)
    }


    override fun initViews() {
        // Binding the view model lets the layout's expressions read its state directly.
        getBinding<GetUpEarlyBinding>().setViewModel(obtainViewModel())
        getBinding<GetUpEarlyBinding>().titleBar.setBackClickListener {
            // Back finishes the whole hosting activity rather than just removing this fragment.
            requireActivity().finish()
        }
        getBinding<GetUpEarlyBinding>().titleBar.setMenuClickListener {
            NavigationHelper.navigateToPage(
                requireContext(),
                StringCipher.decode(byteArrayOf(), 126)
            )
        }
        // The callback is empty, so this page does nothing with the outcome of the ad load.
        AdLoader.loadAd(
            slotId = StringCipher.decode(byteArrayOf(), 177),
            container = getBinding<GetUpEarlyBinding>().adContainer,
            extras = this@GetUpEarlyFragment,
            viewFactory = ItemViewHolder(),
            callback = {}
        )
        // Every emission of the check-in state opens the sign-in dialog
        obtainViewModel().checkedIn.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                // Showing the dialog through childFragmentManager ties it to this fragment's
                // lifecycle; each emitted result goes to SignInTimestampAction as onNext.
                val dialog: BaseResultDialog<Int> = SignInDialogFragment()
                dialog.showForResult(childFragmentManager, StringCipher.decode(byteArrayOf(), 121))
                    .subscribeBy(onNext = SignInTimestampAction(this@GetUpEarlyFragment))
            }
        })
    }

    /**
     * Returns the same lazy instance that the layout received, so the base class and the binding
     * share one view model.
     */
    override fun getViewModel(): BaseViewModel? {
        return obtainViewModel()
    }

    fun obtainViewModel(): GetUpEarlyViewModel = viewModel

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
