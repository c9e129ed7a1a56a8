/*
 * Base fragment that inflates a data-binding layout in onCreateView and ties the binding to the
 * view lifecycle rather than the fragment's. It releases the binding in onDestroyView. The view
 * model is created the first time it is accessed.
 */
package app.base.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.fragment.BaseViewModel
import app.base.fragment.BaseVisibleFragment

abstract class BaseBindingFragment<T : ViewDataBinding, VM : BaseViewModel>() :
    BaseVisibleFragment() {

    lateinit var binding: T
    val viewModel: VM by lazy { createViewModel() }
    protected abstract val layoutId: Int
    protected abstract fun createViewModel(): VM

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            layoutId,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Skipped when onCreateView never assigned the binding.
        if (::binding.isInitialized) {
            binding.unbind()
            binding.lifecycleOwner = null
        }
    }
}
