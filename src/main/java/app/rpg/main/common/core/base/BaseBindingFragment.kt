package app.rpg.main.common.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import app.viewmodel.flow.ViewModelBase

/**
 * A page whose view is inflated from [getLayoutId] into [mBinding], with the view model of
 * [createViewModel]; once the view is created it runs [initViews], [observeViewModel] and
 * [initData], and [releaseResources] when the view is destroyed. [scope] runs the page's coroutines.
 */
abstract class BaseBindingFragment<B : ViewDataBinding, VM : ViewModelBase> : Fragment() {

    lateinit var mBinding: B

    private val model: ViewModelBase by lazy { createViewModel() }

    val scope: LifecycleCoroutineScope
        get() = lifecycleScope

    @Suppress("UNCHECKED_CAST")
    val viewModel: VM
        get() = model as VM

    abstract fun createViewModel(): ViewModelBase

    abstract fun getLayoutId(): Int

    abstract fun initViews()

    abstract fun initData()

    abstract fun releaseResources()

    open fun observeViewModel() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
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
        mBinding.unbind()
    }
}
