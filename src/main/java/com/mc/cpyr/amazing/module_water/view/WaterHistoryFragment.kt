/*
 * Shows a fragment-scoped TimelineViewModel's liveDays as a vertical list. The view model is
 * handed to the base fragment through getViewModel, and the layout through createBinding. initView
 * then sets up three things: the toolbar back action, the RecyclerView layout and adapter, and an
 * observer that pushes each liveDays emission into the adapter.
 */
package com.mc.cpyr.amazing.module_water.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.records.page.RecordHistoryFragment as BaseFragment
import app.viewmodel.flow.ViewModelBase
import app.feature.main.record.page.ui.adapter.RecordMultiAdapter
import app.feature.main.water.history.databinding.WatermarkHistoryBinding
import app.records.cache.TimelineViewModel
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/water/page/history")
class WaterHistoryFragment : BaseFragment<WatermarkHistoryBinding>() {

    /**
     * Created lazily on first access and scoped to this fragment. NewInstanceFactory builds
     * TimelineViewModel through its no-argument constructor.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(TimelineViewModel::class.java)
    }
    private val adapter = RecordMultiAdapter()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        WatermarkHistoryBinding.inflate(inflater, container, false)

    override fun getViewModel(): ViewModelBase = viewModel


    override fun initData() {
    }

    override fun initView() {
        // Finishing the host activity closes the whole screen, not just this fragment.
        mBinding.toolBar.setBackClickListener {
            requireActivity().finish()
        }
        mBinding.mRv.layoutManager = LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
        mBinding.mRv.adapter = adapter
        // The fragment is the lifecycle owner, and each emitted value is passed whole to setList.
        viewModel.liveDays.observe(this, Observer {
            adapter.setList(it)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
