/*
 * Sets a data-binding layout as the activity's content and ties the binding to the activity
 * lifecycle. The view model is created the first time it is accessed.
 */
package app.base.binding

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.fragment.BaseActivity
import app.base.fragment.BaseViewModel

abstract class BaseBindingActivity<T : ViewDataBinding, VM : BaseViewModel>() :
    BaseActivity() {
    lateinit var binding: T
    val viewModel: VM by lazy { createViewModel() }
    protected abstract val layoutId: Int
    protected abstract fun createViewModel(): VM

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
        binding.lifecycleOwner = null
    }

    override fun initBinding() {
        // This runs first in BaseActivity.onCreate, before initData, so the binding is set before
        // any other setup hook uses it.
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.lifecycleOwner = this
    }

}
