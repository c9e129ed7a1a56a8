package app.base.ui.core.page.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/**
 * A page whose view is the binding [B] of [createBinding]; once the view is created it runs
 * [initView] then [initData]. The binding is released when the view is destroyed.
 */
abstract class SimpleFragment<B : ViewDataBinding> : Fragment() {

    private var viewBinding: B? = null

    val binding: B
        get() = viewBinding ?: throw IllegalStateException("binding is only valid between onCreateView and onDestroyView")

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun initView()

    abstract fun initData()

    /** The binding, as the type the caller reads it as. */
    @Suppress("UNCHECKED_CAST")
    fun <T> getHolder(): T = binding as T

    /** The owner of the page's view, for work that lives as long as the view. */
    fun lifecycleHost(): LifecycleOwner = viewLifecycleOwner

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created = createBinding(inflater, container)
        created.lifecycleOwner = viewLifecycleOwner
        viewBinding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding?.unbind()
        viewBinding = null
    }
}
