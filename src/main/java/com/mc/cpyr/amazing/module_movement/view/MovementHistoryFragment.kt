/*
 * Shows a routed history screen that lists rows from the view model's selection LiveData in a
 * vertical RecyclerView, with a back action that closes the host activity. createBinding returns a
 * FragmentMovementHistoryBinding, which initView reads back through requireBinding with a cast.
 */
package com.mc.cpyr.amazing.module_movement.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.flow.BaseFragment
import app.viewmodel.flow.ViewModelBase as BaseViewModel
import app.amazing.module.movement.databinding.FragmentMovementHistoryBinding
import app.model.rank.HistoryRow as MovementRecord
import app.ui.card.MultiTypeAdapter as MovementHistoryAdapter
import app.history.viewmodel.RowsViewModel as MovementHistoryViewModel
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/movement/page/history")
class MovementHistoryFragment: BaseFragment() {

    /**
     * Created lazily on first use with the no-argument factory and kept for this fragment's scope.
     */
    private val viewModel: MovementHistoryViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            MovementHistoryViewModel::class.java
        )
    }

    private val adapter = MovementHistoryAdapter()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return FragmentMovementHistoryBinding.inflate(inflater, container, false)
    }

    /**
     * Left empty, so every row comes through the LiveData observer in initView.
     */
    override fun initData() {
    }

    override fun initView() {
        (requireBinding() as FragmentMovementHistoryBinding).titleBar.setBackClickListener {
            requireActivity().finish()
        }

        (requireBinding() as FragmentMovementHistoryBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
        (requireBinding() as FragmentMovementHistoryBinding).recyclerView.adapter = adapter
        // Each emitted list, including null, goes straight to the adapter; the observer stops with
        // this fragment's lifecycle.
        viewModel.selection.observe(this, object : Observer<ArrayList<MovementRecord>> {
            override fun onChanged(t: ArrayList<MovementRecord>?) {
                adapter.updateData(t)
            }

        })
    }

    /**
     * Returns the same instance the observer reads, so the base class and the list share one view
     * model.
     */
    override fun provideViewModel(): BaseViewModel = viewModel

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
