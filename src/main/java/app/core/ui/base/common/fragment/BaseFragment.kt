package app.core.ui.base.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * A page inflated from [getLayoutId] into [binding], with the view model [VM] of
 * [createViewModel]. Once the view is created it runs [initViews], [observeViewModel] and
 * [initData]; [releaseResources] runs and the binding is released when the view is destroyed.
 */
abstract class BaseFragment<B : ViewDataBinding, VM : ViewModel> : Fragment() {

    private var viewBinding: B? = null

    val binding: B
        get() = viewBinding ?: throw IllegalStateException("binding is only valid between onCreateView and onDestroyView")

    val viewModel: VM by lazy { createViewModel() }

    abstract fun createViewModel(): VM

    abstract fun getLayoutId(): Int

    abstract fun initViews()

    abstract fun initData()

    abstract fun releaseResources()

    open fun observeViewModel() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created: B = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        created.lifecycleOwner = viewLifecycleOwner
        viewBinding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeViewModel()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
        viewBinding?.unbind()
        viewBinding = null
    }
}
