package app.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

/**
 * A page whose view is the binding [binding] of type [T] made by [createBinding]; once the view is
 * made, [bindContent] fills it; [uiScope] runs work for as long as the view lives, and [onHide]
 * runs when the view goes, before the binding is released.
 */
abstract class EmptyViewBinding<T : ViewDataBinding> : Fragment() {

    private var viewBinding: T? = null

    val binding: T
        get() = viewBinding ?: throw IllegalStateException("binding is only valid between onCreateView and onDestroyView")

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    abstract fun bindContent()

    abstract fun onHide()

    fun uiScope(): LifecycleCoroutineScope = viewLifecycleOwner.lifecycleScope

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created = createBinding(inflater, container)
        created.lifecycleOwner = viewLifecycleOwner
        viewBinding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onHide()
        viewBinding?.unbind()
        viewBinding = null
    }
}
