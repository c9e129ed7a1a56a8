package com.mc.cpyr.module_mirorio.base

import androidx.databinding.ViewDataBinding
import app.viewmodel.flow.ViewModelBase

/**
 * The scratch page's base: the flow page base seen through the names this page uses. [views] is
 * the page's binding and [viewModel] its view model; once the view is created it runs
 * [setupObservers], then [onSetup].
 */
abstract class BaseFragment : app.viewmodel.flow.BaseFragment() {

    val views: ViewDataBinding
        get() = requireBinding()

    abstract val viewModel: ViewModelBase

    abstract fun setupObservers()

    abstract fun onSetup()

    final override fun provideViewModel(): ViewModelBase = viewModel

    final override fun initView() = setupObservers()

    final override fun initData() = onSetup()
}
