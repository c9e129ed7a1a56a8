/*
 * Inflates the data binding itself and holds back the subclass's loadData until the view exists,
 * the fragment is resumed and it is not hidden. Each lifecycle callback updates one flag and then
 * retries the load, so whichever of view creation, resume or unhide comes last starts it. Each new
 * view re-arms the pending flag, so the load runs once per view.
 */
package app.phrase.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.library.base.ui.fragment.binding.EmptyViewBinding

abstract class LazyBindingFragment<T : ViewDataBinding> : EmptyViewBinding<T>() {
    private var isViewCreated = false
    private var isResumed = false
    /**
     * Stays true until loadData has run for the current view.
     */
    private var loadPending = true

    // Loads once, as soon as the view exists and the fragment is resumed and visible
    private fun tryLoad() {
        if (loadPending && isViewCreated && isResumed && !isHidden) {
            loadPending = false
            loadData()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Re-arming here makes a recreated view load its data again.
        loadPending = true
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        isViewCreated = true
        tryLoad()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isViewCreated = false
        lazyLoad()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            tryLoad()
        }
    }

    override fun onPause() {
        super.onPause()
        // While this is false, an unhide cannot load; onResume retries.
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        tryLoad()
    }

    protected abstract fun loadData()
    protected abstract fun getLayoutId(): Int

    override fun lazyLoad() {
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T = binding
}
