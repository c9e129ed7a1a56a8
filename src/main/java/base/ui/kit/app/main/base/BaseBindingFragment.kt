package base.ui.kit.app.main.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A page whose view is the binding its two-argument [onCreateView] makes; when the view is
 * destroyed the binding is released and [onPageReset] clears what the page keeps of it.
 */
abstract class BaseBindingFragment : Fragment() {

    private var viewBinding: ViewDataBinding? = null

    val binding: ViewDataBinding
        get() = viewBinding ?: throw IllegalStateException("binding is only valid between onCreateView and onDestroyView")

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun onPageReset()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created = onCreateView(inflater, container)
        created.lifecycleOwner = viewLifecycleOwner
        viewBinding = created
        return created.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding?.unbind()
        viewBinding = null
        onPageReset()
    }
}
