/*
 * A sleep-timer screen reachable through the "/sleep/page/home" route, with all state kept in one
 * fragment-scoped StopwatchViewModel. initViews binds that model to the layout, wires the title
 * bar and loads an ad into the ad container. It then observes the running flag to restyle the
 * sleep button. A tap starts timing, and the first start stamps the start time and opens a history
 * record. A long press stops timing: too early it only warns, otherwise a countdown dialog must
 * return a result before SleepCallback shows the follow-up page and stops the timer.
 */
package com.mc.cpyr.walk_run.module_sleep.view

import app.strings.StringDecoder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.helper.fragment.FragmentHelper as AdManager
import app.common.base.ui.dialog.GenericDialogFragment as ResultDialog
import app.navigation.NavigationHelper
import ad.status.callback.AdLoader
import app.timer.page.WalkPageFragment as BaseFragment
import app.viewmodel.flow.ViewModelBase
import app.ui.holder2.ItemViewHolder
import app.ui.feedback.ToastUtils
import app.cache.item.ItemList.Item as SleepRecord
import app.walk.run.module.sleep.databinding.FragmentSleepBinding
import app.sleep.ui.AdStatusCallback
import app.sleep.launcher.SleepDialogLauncher
import app.sleep.dialog.SleepCountdownDialog
import app.timer.ui.StopwatchViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.forjrking.drawable.Shape
import com.mc.cpyr.lib_common.databinding.DrawableLoader
import io.reactivex.rxjava3.kotlin.subscribeBy
import net.qgandroidvmk.dchctsapple.R
import app.strings.StringDecoder as oOoOoO0O

@Route(path = "/sleep/page/home")
class SleepFragment : BaseFragment() {

    /**
     * Created on first access and cached, so getViewModel, the binding and every listener share
     * one instance; NewInstanceFactory needs a no-argument constructor.
     */
    val sleepViewModel: StopwatchViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(StopwatchViewModel::class.java)
    }

    override fun getViewModel(): ViewModelBase {
        return sleepViewModel
    }

    /**
     * initViews casts mBinding to FragmentSleepBinding everywhere, so this layout must keep
     * generating that binding class.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<FragmentSleepBinding>(inflater, R.layout.oa, container, false)
    }

    override fun initViews() {
        (mBinding as FragmentSleepBinding).setViewModel(sleepViewModel)
        (mBinding as FragmentSleepBinding).titleBar.setBackClickListener { requireActivity().finish() }
        (mBinding as FragmentSleepBinding).titleBar.setMenuClickListener {
            NavigationHelper.navigateToPage(requireContext(), oOoOoO0O.decode(byteArrayOf(), 0))
        }
        AdLoader.loadAd(
            oOoOoO0O.decode(byteArrayOf(), 211),
            (mBinding as FragmentSleepBinding).adContainer,
            this,
            ItemViewHolder(),
            AdStatusCallback
        )
        // Runs on each change of running, and both branches rebuild a 24f-radius left-to-right
        // gradient rather than reusing one drawable, then refresh the display.
        sleepViewModel.running.observe(
            this
        ) { running: Boolean ->
            if (running) {
                val startGradient = DrawableLoader.Builder(Shape.RECTANGLE).apply {
                    setCornerRadius(24f)
                    setGradientColors(
                        DrawableLoader.GradientAngle.LEFT_RIGHT,
                        oOoOoO0O.decode(byteArrayOf(), 191),
                        oOoOoO0O.decode(byteArrayOf(), 63),
                        ""
                    )
                }
                (mBinding as FragmentSleepBinding).btnSleep.setBackground(startGradient.build())
                (mBinding as FragmentSleepBinding).btnSleep.setText(
                    StringDecoder.decode(byteArrayOf(), 207)
                )
            } else {
                val stopGradient =
                    DrawableLoader.Builder(Shape.RECTANGLE).apply {
                    setCornerRadius(24f)
                    setGradientColorRes(DrawableLoader.GradientAngle.LEFT_RIGHT, R.color.qg8, R.color.jv5, -1)
                }
                (mBinding as FragmentSleepBinding).btnSleep.setBackground(stopGradient.build())
                (mBinding as FragmentSleepBinding).btnSleep.setText(oOoOoO0O.decode(byteArrayOf(), 104))
            }
            sleepViewModel.updateDisplay()
        }
        // 设置点击事件
        (mBinding as FragmentSleepBinding).btnSleep.setOnClickListener { v ->
            val viewModel = sleepViewModel
            // Acts only when running is exactly false; a null value fails the comparison, so a tap
            // before the flag is set does nothing.
            if (v is AppCompatButton && viewModel.running.value == false) {
                // The first start records the start time
                if (viewModel.startTimeMillis == 0L) {
                    val startTime = System.currentTimeMillis()
                    viewModel.startTimeMillis = startTime
                    viewModel.history.items.add(SleepRecord(startTime, null))
                    viewModel.refreshSession()
                }
                viewModel.running.value = true
                viewModel.updateDisplay()
            }
        }
        //设置长按事件
        (mBinding as FragmentSleepBinding).btnSleep.setOnLongClickListener {
            // Stopped means the press is consumed with no effect; a null running value does not
            // match, so the stop path still runs.
            if (sleepViewModel.running.value == false) {
                return@setOnLongClickListener true
            }
            // Stopping within three minutes of the start only shows a toast
            if (System.currentTimeMillis() - sleepViewModel.startTimeMillis < 3 * 60 * 1000) {
                ToastUtils.showErrorToast(oOoOoO0O.decode(byteArrayOf(), 55))
                sleepViewModel.onClick((mBinding as FragmentSleepBinding).btnSleep)
                return@setOnLongClickListener true
            }
            // The stop only finishes when the dialog emits a result, which SleepCallback handles;
            // the handler returns true either way to consume the long press.
            val dialog: ResultDialog<Int> = SleepCountdownDialog()
            dialog.showForResult(childFragmentManager, oOoOoO0O.decode(byteArrayOf(), 134))
                .subscribeBy(onNext = SleepCallback())
            true
        }
    }

    /**
     * The Int result is ignored; any emission shows the SleepDialogLauncher page through AdManager
     * first, then stops the timer through the model's onClick.
     */
    private inner class SleepCallback : (Int) -> Unit {
        override fun invoke(result: Int) {
            AdManager.with(this@SleepFragment).show(SleepDialogLauncher(this@SleepFragment))
            sleepViewModel.onClick((mBinding as FragmentSleepBinding).btnSleep)
        }
    }

    override fun onLazyLoad() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
