/*
 * Shows a step-count screen: a horizontal, snapping list of step snapshots with a big count and
 * derived distance and duration texts. Data arrives from the config view model's LiveData, which
 * rebuilds the list and selects its last entry. Tapping an unselected item moves the selection
 * there and refreshes the texts. The steps list is shared by the observer, the click handler and
 * the adapter.
 */
package com.mc.cpyr.walk_run.module_step.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import app.strings.StringDecoder
import app.ui.holder2.ItemViewHolder
import ad.status.callback.AdLoader
import app.ui.decor.LinearSpacingDecoration
import app.ui.feedback.TextFormatter
import app.walk.core.base.statusbar.StatusBarUtil
import app.step.page.StepPageFragment as BaseFragment
import app.viewmodel.flow.ViewModelBase
import app.pages.sync.PageBatch as StepInfo
import app.walk.core.module.step.databinding.StepBinding
import app.ui.progress.StepProgressAdapter
import app.step.model.StepSnapshot
import app.step.config.ConfigRepository
import androidx.recyclerview.widget.LinearSnapHelper
import util.common.ui.ext.dp

@Suppress("UNCHECKED_CAST", "SENSELESS_COMPARISON", "HasPlatformType")
@Route(path = "/steep/page/home")
class StepFragment : BaseFragment<StepBinding>() {


    /**
     * 步数列表适配器
     */
    val stepAdapter = StepProgressAdapter()
    /**
     * Same list instance handed to the adapter, then changed in place; the observer enables only
     * its last entry and each click enables one entry after clearing another.
     */
    private var steps: ArrayList<StepSnapshot> = arrayListOf()

    /**
     * Created lazily through NewInstanceFactory, so ConfigRepository needs a no-arg constructor;
     * the base fragment reaches it via provideViewModel.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ConfigRepository::class.java)
    }

    override fun onBindComplete() {
    }

    override fun provideViewModel(): ViewModelBase = viewModel

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): StepBinding =
        StepBinding.inflate(inflater, container, false)

    @SuppressLint("SetTextI18n")
    override fun setupViews() {
        StatusBarUtil.setStatusBarStyle(requireActivity(), true)
        mBinding.dBar.setBackClickListener { requireActivity().finish() }


        AdLoader.loadAd(StringDecoder.decode(byteArrayOf(), 232), mBinding.adLayout, this, ItemViewHolder()) {

        }


        // Snaps the horizontal list so scrolling settles on one item; attached below, once the
        // adapter and layout manager are set.
        val hostFragment = LinearSnapHelper()
        mBinding.rvOrderList.apply {
            this.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = stepAdapter
            addItemDecoration(
                // 列表项间距
                LinearSpacingDecoration(0, requireContext().dp(4))
            )
        }
        // Index i is used directly on steps, so adapter positions must match that list's order.
        stepAdapter.itemClickListener = { _, i ->
            if ( steps[i].enabled ){

            }else{
                //取消
                val find = steps.find {
                    it.enabled
                }
                // Clears the previous selection; find is null when nothing is enabled, and the
                // call then does nothing.
                find?.enabled = false
                // 选中
                steps[i].enabled = true
                mBinding.stepCountText.text = steps[i].count.toString()
                updateProgress(steps[i].count)
                // A full refresh redraws both the old and the new selected item.
                stepAdapter.notifyDataSetChanged()
            }

        }
        // 关联RecyclerView
        hostFragment.attachToRecyclerView(mBinding.rvOrderList)
        // 监听列表滚动事件
        mBinding.rvOrderList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })


        viewModel.configLiveData.observe(this) {
            // Fails with ClassCastException if the LiveData holds any other type.
            var stepInfo = it as StepInfo
            // With no pages this shows "null", while the progress below falls back to 0.
            mBinding.stepCountText.text = stepInfo.pages?.lastOrNull()?.pageSize.toString()
            var lastSize = stepInfo.pages?.lastOrNull()?.pageSize ?: 0
            updateProgress(lastSize)
            steps.clear()
            stepInfo.pages?.forEach {
                // True only on the last page: with 3 pages, steps.size is 2 on the third pass and
                // 2 + 1 == 3.
                if (steps.size + 1 == stepInfo.pages?.size){
                    this.steps.add(StepSnapshot(true,stepInfo.count,it.pageSize,it.position))
                }else{
                    this.steps.add(StepSnapshot(false,stepInfo.count,it.pageSize,it.position))
                }
            }
            stepAdapter.setData(steps)
            // Brings the selected last entry into view; an empty list gives -1.
            mBinding.rvOrderList.scrollToPosition(steps.size-1)
        }
    }


    private fun updateProgress(i: Int) {
        // Steps over 2000 give the distance, e.g. 3000 → 1.5, shown to 2 decimals; duration is 60
        // × 1.5 = 90, truncated by toInt.
        val f: Float = i.toFloat() / 2000
        mBinding.distanceText.text = TextFormatter.formatFloat(f,2)
        mBinding.durationText.text = (60 * f).toInt().toString()

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
