package app.framework.ui.base.page.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A page whose view is the binding [B] of [inflateBinding]; [setupData] runs once the view is
 * created. The binding is released when the view is destroyed.
 */
abstract class BaseBindingFragment<B : ViewDataBinding> : Fragment() {

    private var viewBinding: B? = null

    val binding: B
        get() = viewBinding ?: throw IllegalStateException("binding is only valid between onCreateView and onDestroyView")

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun setupData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created = inflateBinding(inflater, container)
        created.lifecycleOwner = viewLifecycleOwner
        viewBinding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding?.unbind()
        viewBinding = null
    }
}
