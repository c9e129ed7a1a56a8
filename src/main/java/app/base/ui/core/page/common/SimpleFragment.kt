package app.base.ui.core.page.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.common.ui.base.BaseBindingFragment

/** A binding page ([BaseBindingFragment]) whose binding is made by [createBinding]. */
abstract class SimpleFragment<B : ViewDataBinding> : BaseBindingFragment<B>() {

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): B = createBinding(inflater, container)

    /** The binding, as the type the caller reads it as. */
    @Suppress("UNCHECKED_CAST")
    fun <T> getHolder(): T = binding as T

    /** The owner of the page's view, for work that lives as long as the view. */
    fun lifecycleHost(): LifecycleOwner = viewLifecycleOwner
}
