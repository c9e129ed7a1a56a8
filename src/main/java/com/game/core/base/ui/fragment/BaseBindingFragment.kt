package com.game.core.base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.ui.dialog3.LoadingDialog
import app.viewmodel.flow.ViewModelBase

/**
 * A page inflated from [getLayoutId] into [binding], with the view model of [createViewModel]
 * (read as any of its types through [viewModel]). Once the view is created it runs [initViews],
 * [observeViewModel] and [initData]; [releaseResources] runs when the view is destroyed.
 * [showLoading] / [hideLoading] show and hide a loading dialog over the page.
 */
abstract class BaseBindingFragment : Fragment() {

    private var viewBinding: ViewDataBinding? = null

    private var model: ViewModelBase? = null

    private var loadingDialog: LoadingDialog? = null

    val binding: ViewDataBinding
        get() = viewBinding ?: throw IllegalStateException("binding is only valid between onCreateView and onDestroyView")

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): ViewModelBase

    abstract fun initViews()

    abstract fun initData()

    abstract fun releaseResources()

    open fun observeViewModel() {
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModelBase> viewModel(): T {
        val current = model ?: createViewModel().also { model = it }
        return current as T
    }

    fun showLoading(message: String) {
        val dialog = loadingDialog ?: LoadingDialog(requireContext()).also { loadingDialog = it }
        dialog.setMessage(message)
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    fun hideLoading() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created: ViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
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
        hideLoading()
        loadingDialog = null
        releaseResources()
        viewBinding?.unbind()
        viewBinding = null
    }
}
