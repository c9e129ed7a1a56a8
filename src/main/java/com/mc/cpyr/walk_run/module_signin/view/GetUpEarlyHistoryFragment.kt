/*
 * Shows a routed sign-in history list. Once the activity is created, it wires the back button,
 * attaches a SignInRecordAdapter with a vertical LinearLayoutManager, and subscribes to a flow
 * from SignInFlowFactory. Each result received replaces the adapter's contents with that result's
 * items.
 */
package com.mc.cpyr.walk_run.module_signin.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import app.common.core.ui.fragment.binding.BaseBindingFragment
import app.module.main.signin.getup.databinding.GetUpEarlyHistoryBinding
import app.signin.flow.SignInFlowFactory
import app.signin.adapter.SignInRecordAdapter

@Route(path = "/morning/page/history")
class GetUpEarlyHistoryFragment : BaseBindingFragment() {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return GetUpEarlyHistoryBinding.inflate(
            inflater,
            container, false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getBinding<GetUpEarlyHistoryBinding>().titleBar.setBackClickListener {
            requireActivity().finish()
        }

        getBinding<GetUpEarlyHistoryBinding>().recyclerView.adapter = adapter

        getBinding<GetUpEarlyHistoryBinding>().recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Results are delivered on the main thread because adapter updates must run on the UI
        // thread. bindToLifecycle ends the subscription with the base fragment's lifecycle.
        viewModel.createFlow()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe({
                // A null result is skipped; a non-null one replaces the whole list instead of
                // appending to it.
                it?.let { result -> adapter.setList(result.items) }
            }, { })
    }

    /**
     * Lazy, so the factory is first created when onActivityCreated builds the flow.
     */
    private val viewModel by lazy { SignInFlowFactory() }

    /**
     * The adapter is built with the fragment, before any view exists, and is attached to the
     * RecyclerView in onActivityCreated.
     */
    val adapter = SignInRecordAdapter()

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
