/*
 * Shows a vertical list of sleep records. The layout binding is inflated, the back button closes
 * the host activity, and each rows update from the SleepDataStore view model goes to a
 * SleepRecordAdapter. initViews casts binding to SleepHistoryBinding, so createBinding must keep
 * returning that type.
 */
package com.mc.cpyr.walk_run.module_sleep.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.timer.ui.SleepDataStore
import app.core.modules.feature.sleep.databinding.SleepHistoryBinding
import app.sleep.adapter.SleepRecordAdapter
import app.timer.page.WalkPageFragment as BaseFragment
import app.viewmodel.flow.ViewModelBase

@Route(path = "/sleep/history/home")
class SleepHistoryFragment : BaseFragment() {
    /**
     * Built on first use with the no-argument factory, so SleepDataStore needs a public empty
     * constructor. It is scoped to this fragment.
     */
    private val sleepViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(SleepDataStore::class.java)
    }
    val adapter = SleepRecordAdapter()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // attachToRoot is false because the parent container attaches the view itself.
        return SleepHistoryBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        (binding as SleepHistoryBinding).backButton.setBackClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                requireActivity().finish()
            }
        })
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        (binding as SleepHistoryBinding).recyclerView.layoutManager = layoutManager
        (binding as SleepHistoryBinding).recyclerView.adapter = adapter
        // Each emitted list replaces the adapter's contents, and the observer follows this
        // fragment's lifecycle.
        sleepViewModel.rowsLiveData.observe(this, Observer {
            adapter.setList(it)
        })
    }

    override fun onViewReady() {
    }

    override fun getViewModel(): ViewModelBase {
        // Returns the same lazily created instance that feeds the rows observer.
        return sleepViewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
