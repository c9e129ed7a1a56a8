/*
 * Shows a daily tracking screen where each confirmed dialog adds a timestamped slot to today's
 * record, and today's slots drive a counter, a percentage, an animated progress view and a list. A
 * click on the add button opens a popup, and its result changes the view model's records,
 * publishes today's slots through recordsLiveData and dispatches the full records as an event. The
 * observer set up in setupViews renders each published list. The progress field is shared between
 * the click guard and the observer, so the guard only sees the value that the last rendered list
 * produced.
 */
package com.mc.cpyr.amazing.module_water.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ad.status.callback.AdLoader
import common.nativead.template.DefaultNativeAdViewFactory
import app.records.page.RecordPageFragment as BaseFragment
import app.module.main.common.event.EventDispatcher
import app.animation.highlightFirst
import app.ui.feedback.ToastUtils
import app.module.main.water.feature.databinding.WaterBinding
import app.module.main.feature.records.model.DayList
import app.records.ui.AnimatedValueListener
import app.feature.main.record.page.ui.adapter.DateAdapter
import ui.dialog.fragment.PopupDialogFragment
import app.records.cache.DateIndexer
import app.records.cache.ErrorToastConsumer
import app.records.cache.RecordConsumer
import app.navigation.NavigationHelper
import app.strings.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Objects
import app.strings.StringDecoder as oOoOoO0O

@Route(path = "/water/page/home")
class WaterFragment : BaseFragment<WaterBinding, DateIndexer>() {


    /**
     * Last rendered percentage, from 0 to 100; it is the start value of the next animation and the
     * value the add button checks against 100.
     */
    var progress = 0f
    private val adapter = DateAdapter()
    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WaterBinding {
        return WaterBinding.inflate(inflater, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun setupViews() {
        binding.tvTitle.text = highlightFirst(
            StringDecoder.decode(byteArrayOf(), 99),
            StringDecoder.decode(byteArrayOf(), 158),
            38,
            Color.parseColor(oOoOoO0O.decode(byteArrayOf(), 95)),
            false
        )
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.titleBar.setBackClickListener {
            requireActivity().finish()
        }

        binding.titleBar.setMenuClickListener {
            NavigationHelper.navigateToPage(requireContext(), StringDecoder.decode(byteArrayOf(), 216))
        }

        // Once eight slots have been rendered, progress is 100, so a warning toast is shown
        // instead of the dialog.
        binding.btnAdd.setOnClickListener {
            if (progress == 100F) { // 已经达到最大
                ToastUtils.showWarningToast(oOoOoO0O.decode(byteArrayOf(), 164))
                return@setOnClickListener
            }

            // 创建并显示弹窗，收到结果后记录一次
            val dialog = PopupDialogFragment()
            dialog.showDialog(childFragmentManager, oOoOoO0O.decode(byteArrayOf(), 163)).subscribeBy {
                val index = DEFAULT_INDEX
                val todayIndex = viewModel.findTodayIndex()
                if (todayIndex != -1) {
                    // A day holds at most eight slots; a ninth confirmation adds nothing, but the
                    // list is still published and dispatched again.
                    if (viewModel.records.days[todayIndex].slots.size < 8) {
                        viewModel.records.days[todayIndex].slots.add(
                            DayList.DayEntry.TimeSlot(true, System.currentTimeMillis())
                        )
                    }
                } else {
                    // When findTodayIndex returns -1, a new day entry is appended with its first
                    // slot already inside it.
                    viewModel.records.days.add(
                        DayList.DayEntry(
                            System.currentTimeMillis(),
                            arrayListOf(DayList.DayEntry.TimeSlot(true, System.currentTimeMillis()))
                        )
                    )
                }
                // Today's index is looked up again so that a day entry appended in the branch
                // above is the one published.
                viewModel.recordsLiveData.value = viewModel.records.days[viewModel.findTodayIndex()].slots
                // Throws here if recordLoader is null, before any event is dispatched.
                Objects.requireNonNull(viewModel.recordLoader)
                viewModel.addSubscription(
                    EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 204), viewModel.records)?.subscribe(
                        RecordConsumer,
                        ErrorToastConsumer
                    )
                )
            }
        }

        // 加载广告
        AdLoader.loadAd(
            StringDecoder.decode(byteArrayOf(), 37),
            binding.adContainer,
            this,
            DefaultNativeAdViewFactory(),
            // 广告状态不做处理
            { }
        )
        viewModel.recordsLiveData.observe(this) {
            binding.tvCount.text = "${StringDecoder.decode(byteArrayOf(), 34)}${it.size}"
            // The text is not capped: for example, 3 slots give 3 * 100 / 8 = 37.5%.
            binding.tvPercent.text = "${it.size.toFloat() * 100 / 8}%"
            // The animated value is capped at 100, so the progress view never goes past full.
            val currentProgress = if (it.size.toFloat() * 100 / 8 > 100) {
                100f
            } else {
                it.size.toFloat() * 100 / 8
            }
            // Animates the progress view from the previous value to the new one over one second,
            // so a step from 2 to 3 slots moves from 25 to 37.5.
            ObjectAnimator.ofFloat(
                binding.progressView,
                oOoOoO0O.decode(byteArrayOf(), 198),
                progress,
                currentProgress
            ).apply {
                duration = 1000
                start()
            }
            // Runs the same range as whole numbers, for example 25 to 37, and passes each step to
            // AnimatedValueListener.
            ValueAnimator.ofInt(progress.toInt(), currentProgress.toInt()).apply {
                duration = 1000
                addUpdateListener(AnimatedValueListener(this@WaterFragment))
                start()
            }
            // Stored only after both animations have started, because each animation reads the old
            // value as its start point.
            progress = currentProgress
            adapter.setList(it)
        }
    }

    override fun onPageShown() {
    }

    override fun getPageViewModel(): DateIndexer = viewModel


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Created lazily on first access and scoped to this fragment; NewInstanceFactory builds
     * DateIndexer through its no-argument constructor.
     */
    private val viewModel: DateIndexer by lazy {
        ViewModelProvider(
           this,
            ViewModelProvider.NewInstanceFactory()
        ).get(DateIndexer::class.java)
    }
}
