package com.mc.cpyr.module_lottery.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.viewmodel.flow.ViewModelBase

/**
 * A page whose view is the binding [B] of [createBinding], with its view model [VM]. Once the view
 * is created it runs [initView], [initEvent], then [initData]; the binding is cleared with the view.
 */
abstract class BaseFragment<B : ViewDataBinding, VM : ViewModelBase> : Fragment() {

    private var bindingRef: ViewDataBinding? = null

    @Suppress("UNCHECKED_CAST")
    val binding: B
        get() = (bindingRef ?: throw IllegalStateException("binding is only valid between onCreateView and onDestroyView")) as B

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun obtainViewModel(): VM

    abstract fun initView()

    abstract fun initEvent()

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created = createBinding(inflater, container)
        created.lifecycleOwner = viewLifecycleOwner
        bindingRef = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initEvent()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bindingRef?.unbind()
        bindingRef = null
    }
}
