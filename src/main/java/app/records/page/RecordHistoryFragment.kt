package app.records.page

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.common.ui.base.BaseBindingFragment
import app.viewmodel.flow.ViewModelBase

/**
 * A record history page: the common binding page, its view the binding of [createBinding],
 * read typed as [mBinding]; once the view is created it runs [initView] then [initData].
 */
abstract class RecordHistoryFragment<B : ViewDataBinding> : BaseBindingFragment<ViewDataBinding>() {

    @Suppress("UNCHECKED_CAST")
    val mBinding: B
        get() = binding as B

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    final override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        createBinding(inflater, container)

    abstract fun getViewModel(): ViewModelBase
}
