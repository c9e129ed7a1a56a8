/*
 * Base fragment that inflates a Vv3Binding, hides or shows its header depending on isFeedEnabled,
 * and loads a feed through one of two paths. loadFeed first shows the progress view, then either
 * asks the activity-scoped TabContainerViewModel to request the feed or, for one specific url,
 * builds a fragment through FragmentLoader itself. Both paths deliver their outcome to a
 * FeedResultConsumer that wraps this fragment. Subclasses must supply getFeedUrl and may override
 * isFeedEnabled.
 */
package app.about.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.Vv3Binding
import app.crash.LogUtil
import app.fragment2.FragmentLoader
import app.data.function.Slot
import framework.ui.BaseBindingFragment
import kotlinx.coroutines.launch
import app.strings.StringDecoder as oOoOoO0O
import app.strings.StringDecoder as StringDecoderObf

abstract class AboutBaseFragment : BaseBindingFragment() {

    companion object {
        const val DEFAULT_TYPE = 0
        val LABEL =
            oOoOoO0O.decode(
                byteArrayOf(),
                57
            )
    }

    /**
     * Scoped to the activity, so every fragment in the same activity shares one instance; the
     * first access must happen while attached, or requireActivity throws.
     */
    private val viewModel: TabContainerViewModel by lazy {
        ViewModelProvider(requireActivity()).get(TabContainerViewModel::class.java)
    }

    fun showProgress() {
        // The cast holds only while createBinding returns a Vv3Binding; a subclass that overrides
        // it with another binding type makes this throw a ClassCastException.
        val binding: Vv3Binding = getBinding() as Vv3Binding
        binding.progressView.visibility = View.VISIBLE
    }

    override fun loadFeed() {
        LogUtil.info(
            StringDecoderObf.decode(byteArrayOf(), 113),
            StringDecoderObf.decode(byteArrayOf(), 61) + getFeedUrl()
        )
        showProgress()
        val tabViewModel: TabContainerViewModel = viewModel
        val fragmentActivity = requireActivity()
        val feedUrl = getFeedUrl()
        val resultConsumer = FeedResultConsumer(this)
        // Any url other than this one decoded value goes through the view model.
        if (feedUrl != StringDecoderObf.decode(byteArrayOf(), 133)) {
            // Launched in the activity's lifecycleScope rather than the fragment's, so the request
            // survives this fragment's view being destroyed but is cancelled when the activity is.
            fragmentActivity.lifecycleScope.launch {
                tabViewModel.requestFeed(fragmentActivity, feedUrl, resultConsumer)
            }
        } else {
            // This url is served by a fragment from the loader instead of the view model
            val loader = FragmentLoader.getInstance()
            // createFragment can return null, which the branch below handles.
            val fragment: Fragment? = loader.createFragment(
                DEFAULT_TYPE,
                oOoOoO0O.decode(byteArrayOf(), 210)
            )
            // A created fragment is wrapped with code DEFAULT_TYPE (0) plus the fragment;
            // otherwise the Slot carries code 1 and no fragment.
            val result: Slot<Fragment> = if (fragment != null) {
                Slot<Fragment>(
                    DEFAULT_TYPE,
                    oOoOoO0O.decode(byteArrayOf(), 196),
                    fragment
                )
            } else {
                Slot(
                    1,
                    oOoOoO0O.decode(byteArrayOf(), 158)
                )
            }
            // Unlike the view-model path, this result is delivered synchronously on the calling
            // thread.
            resultConsumer.accept(result)
        }
    }

    abstract fun getFeedUrl(): String
    override fun clearBinding() {

    }

    /**
     * attachToParent is false because the fragment manager attaches the returned root view itself.
     */
    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding {
        val binding: Vv3Binding = Vv3Binding.inflate(
            layoutInflater,
            viewGroup,
            false
        )
        // The default isFeedEnabled returns false, so the header is GONE and takes no layout
        // space.
        if (isFeedEnabled()) {
            binding.headerView.visibility = View.VISIBLE
        } else {
            binding.headerView.visibility = View.GONE
        }
        return binding
    }

    open fun isFeedEnabled(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView; the base clearBinding is empty.
        clearBinding()
    }
}
