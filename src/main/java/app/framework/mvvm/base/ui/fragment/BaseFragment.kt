package app.framework.mvvm.base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A list page whose view is the binding of [createBinding]. [showEmpty] tells the page, through
 * [onEmpty], that it has nothing to show. The binding is released when the view is destroyed.
 */
abstract class BaseFragment : Fragment() {

    private var viewBinding: ViewDataBinding? = null

    val binding: ViewDataBinding
        get() = viewBinding ?: throw IllegalStateException("binding is only valid between onCreateView and onDestroyView")

    abstract fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding

    abstract fun onEmpty()

    fun showEmpty() {
        if (viewBinding != null) onEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created = createBinding(inflater, container)
        created.lifecycleOwner = viewLifecycleOwner
        viewBinding = created
        return created.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding?.unbind()
        viewBinding = null
    }
}
