package com.mc.cpyr.module_lottery.base

import androidx.databinding.ViewDataBinding
import app.viewmodel.flow.ViewModelBase

/**
 * The lottery page's base: the flow page base with its binding typed [B] and its view model [VM]
 * given by [obtainViewModel]. Once the view is created it runs initView, initEvent, then initData.
 */
abstract class BaseFragment<B : ViewDataBinding, VM : ViewModelBase> : app.viewmodel.flow.BaseFragment() {

    @Suppress("UNCHECKED_CAST")
    val binding: B
        get() = requireBinding() as B

    abstract fun obtainViewModel(): VM

    final override fun provideViewModel(): ViewModelBase = obtainViewModel()
}
