package app.base.ui.page.fragment.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A page whose view is the binding [B] of [createBinding]; each time it comes back to the front
 * [onRefresh] brings its content up to date. The binding is released when the view is destroyed.
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {

    private var viewBinding: B? = null

    private var resumedBefore = false

    val binding: B
        get() = viewBinding ?: throw IllegalStateException("binding is only valid between onCreateView and onDestroyView")

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun onRefresh()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created = createBinding(inflater, container)
        created.lifecycleOwner = viewLifecycleOwner
        viewBinding = created
        return created.root
    }

    override fun onResume() {
        super.onResume()
        if (resumedBefore) onRefresh() else resumedBefore = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        resumedBefore = false
        viewBinding?.unbind()
        viewBinding = null
    }
}
