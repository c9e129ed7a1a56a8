package app.timer.page

import androidx.databinding.ViewDataBinding
import app.viewmodel.flow.ViewModelBase
import core.framework.base.android.fragment.vm.BaseVmFragment

/**
 * A page of the walk modules (sleep, get-up-early): a binding page ([BaseVmFragment]) whose
 * binding the pages read untyped; once the view is created it runs [initViews] then [onViewReady].
 */
abstract class WalkPageFragment : BaseVmFragment<ViewDataBinding>() {

    /** The binding, under the name some pages read it by. */
    val mBinding: ViewDataBinding
        get() = binding

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> getBinding(): T = binding as T

    abstract fun initViews()

    abstract fun getViewModel(): ViewModelBase?

    open fun onViewReady() {}

    final override fun initData() {
        initViews()
        onViewReady()
    }
}
