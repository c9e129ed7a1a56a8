package app.library.base.ui.fragment.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A page whose view is its binding [binding], made by [createBinding] (subclasses may set it
 * themselves in their own onCreateView). [lazyLoad] is the page's hook for its deferred load.
 * The binding is unbound when the view is destroyed.
 */
abstract class EmptyViewBinding<T : ViewDataBinding> : Fragment() {

    lateinit var binding: T

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    abstract fun lazyLoad()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = createBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (this::binding.isInitialized) binding.unbind()
    }
}
