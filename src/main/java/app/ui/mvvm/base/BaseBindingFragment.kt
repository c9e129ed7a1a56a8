/*
 * Base dialog fragment that inflates a data-binding layout and connects it to a lazily created
 * view model. The base onCreateView is expected to call inflateBindingView, which assigns binding.
 * This class then sets the view lifecycle owner and calls observeViewModel, which maps finishEvent
 * to finishing the activity and messageEvent to showing or hiding loading. onDestroyView unbinds
 * the layout and then calls releaseResources.
 */
package app.ui.mvvm.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseDialogFragment
import app.model.tag.TaggedString
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.strings.StringDecoder as oOoOoO0O

abstract class BaseBindingFragment<T: ViewDataBinding, VM : BaseViewModel> :
    BaseDialogFragment() {
    lateinit var binding: T
    abstract val layoutId: Int

    /**
     * Created on first access, normally from observeViewModel, and kept for the fragment's whole
     * life, so a recreated view reuses the same instance.
     */
    private val viewModelLazy: Lazy<VM> = lazy { createViewModel() }
    val viewModel get() = viewModelLazy.value

    abstract fun createViewModel(): VM

    override fun getThemeResId(): Int {
        return 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // inflateBindingView must already have assigned binding at this point, or the lateinit
        // read throws.
        binding.lifecycleOwner = viewLifecycleOwner
        observeViewModel()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Avoids the lateinit exception when inflateBindingView never ran for this view.
        if (::binding.isInitialized) {
            binding.unbind()
            binding.lifecycleOwner = null
        }
        releaseResources()
    }

    override fun inflateBindingView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun releaseResources() {

    }

    open fun observeViewModel() {
        viewModel.finishEvent.o0oo0OoO(viewLifecycleOwner, object: Observer<Boolean> {
            override fun onChanged(obj: Boolean) {
                // A false value is ignored, and a detached fragment, where activity is null,
                // finishes nothing.
                if (obj) {
                    activity?.finish()
                }
            }
        })
        viewModel.messageEvent.o0oo0OoO(viewLifecycleOwner, object: Observer<TaggedString> {
            override fun onChanged(obj: TaggedString) {
                if (obj.enabled) {
                    showLoading(obj.text)
                }else {
                    hideLoading()
                }
            }
        })
    }

    companion object {
        init {
            oOoOoO0O.decode(byteArrayOf(), 47)
        }
    }
}
