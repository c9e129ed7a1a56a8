package app.records.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.viewmodel.flow.ViewModelBase

/**
 * A record history page: its view is the binding of [createBinding], read typed as [mBinding];
 * once the view is created it runs [initView] then [initData].
 */
abstract class RecordHistoryFragment<B : ViewDataBinding> : Fragment() {

    private var viewBinding: ViewDataBinding? = null

    @Suppress("UNCHECKED_CAST")
    val mBinding: B
        get() = (viewBinding ?: throw IllegalStateException("binding is only valid between onCreateView and onDestroyView")) as B

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun getViewModel(): ViewModelBase

    abstract fun initView()

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created = createBinding(inflater, container)
        created.lifecycleOwner = viewLifecycleOwner
        viewBinding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding?.unbind()
        viewBinding = null
    }
}
