package app.base.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import app.common.ui.base.BaseBindingFragment

/**
 * A page whose view is the binding [binding] of type [T] made by [createBinding]; once the view is
 * made, [bindContent] fills it; [uiScope] runs work for as long as the view lives, and [onHide]
 * runs when the view goes, before the binding is released.
 * The binding page of app.common.ui.base under this shape's hook names.
 */
abstract class EmptyViewBinding<T : ViewDataBinding> : BaseBindingFragment<T>() {

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    abstract fun bindContent()

    abstract fun onHide()

    fun uiScope(): LifecycleCoroutineScope = viewLifecycleOwner.lifecycleScope

    final override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T = createBinding(inflater, container)

    final override fun initView() = bindContent()

    final override fun initData() {
    }

    override fun onDestroyView() {
        onHide()
        super.onDestroyView()
    }
}
