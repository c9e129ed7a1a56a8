package core.feature.main.common.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * A page whose view is inflated from [getLayoutId] into its binding [B], with the view model of
 * [createViewModel]; once the view is created it runs [initViews] then [initData], and
 * [releaseResources] when the view is destroyed.
 */
abstract class BaseBindingFragment<VM : ViewModel, B : ViewDataBinding> : Fragment() {

    lateinit var binding: B

    val viewModel: VM by lazy { createViewModel() }

    abstract fun createViewModel(): VM

    abstract fun getLayoutId(): Int

    abstract fun initViews()

    abstract fun initData()

    abstract fun releaseResources()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
        binding.unbind()
    }
}
