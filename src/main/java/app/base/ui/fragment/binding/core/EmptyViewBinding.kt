package app.base.ui.fragment.binding.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.common.ui.base.BaseBindingFragment

/**
 * A page whose view is the binding of [createBinding] (made in the container it is placed in);
 * once the view is made, [initView] sets it up and [initData] loads what it shows. The binding is
 * released when the view is destroyed. The binding page of app.common.ui.base under this shape's names.
 */
abstract class EmptyViewBinding : BaseBindingFragment<ViewDataBinding>() {

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup): ViewDataBinding

    fun requireBinding(): ViewDataBinding = binding

    final override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding = createBinding(inflater, container!!)
}
