/*
 * Shows a popup that lays out sign-in steps in a grid built from the view model's count, with
 * three buttons and an ad slot. createBinding inflates the layout into binding, and
 * onActivityCreated then uses it to set a four-column grid, fill the step adapter, attach click
 * listeners and load an ad into adContainer. Every dismissal through dismissAllowingStateLoss,
 * including the one DismissClickListener2 makes, broadcasts an event after the base class
 * dismisses.
 */
package app.ad.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import app.gold.popup.BasePopupDialog
import app.ad.core.gold.reward.databinding.MultiSignBinding
import app.reward.adapter.StepAdapter
import app.reward.model.StepItem
import ad.status.callback.AdLoader
import app.base.util.tools.dialog.controller.DialogController
import com.kits.core.base.util.log.EventBuilder
import app.bootstrap.EventBroadcaster
import app.strings.StringDecoder
import com.advert.ui.model.AdViewModel
import androidx.lifecycle.ViewModelProvider
import app.strings.StringDecoder as oOoOoO0O

/**
 * 多签签到弹窗
 */
class MultiSignDialog(val signKey: String = "") : BasePopupDialog<Int>() {

    /**
     * Set in createBinding, and because it is lateinit, reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: MultiSignBinding
    /**
     * Created on first use and scoped to this fragment through ViewModelProvider.
     */
    val viewModel by lazy { ViewModelProvider(this).get(AdViewModel::class.java) }
    val controller = DialogController(this)
    private val adapter by lazy { StepAdapter() }
    var allowDismiss = true

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            net.qgandroidvmk.dchctsapple.R.layout.vnb,
            container,
            false
        )
        return binding
    }

    /**
     * The base dismissal runs first and the broadcast follows, so each dismissal through this
     * method sends the event.
     */
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        EventBroadcaster.instance.send(StringDecoder.decode(byteArrayOf(), 4))
    }

    override fun createResultObserver(): ReactiveFragmentResultObserver<Int> {
        return BtnInterfaceObserver(this)
    }

    /**
     * Hands allowDismiss to the base class, so deferral stays on unless allowDismiss is set to
     * false.
     */
    override fun isDismissDeferred(): Boolean {
        return allowDismiss
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventBroadcaster.instance.send(StringDecoder.decode(byteArrayOf(), 5))
        EventBroadcaster.instance.send(StringDecoder.decode(byteArrayOf(), 111))
        // 设置recyclerview
        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        binding.recyclerView.adapter = adapter
        val list = ArrayList<StepItem>()
        val count = viewModel.getCount()
        // 数量为空时列表保持为空；否则补齐到7项，最后一项类型设为2
        if (count != null) {
            EventBuilder.log("genMultiSignList---------------------------" + viewModel.getCount())
            if (count > 0) {
                for (index in 1..count) {
                    list.add(StepItem(1, true))
                }
            }
            // For example, a count of 3 gives three checked items, and indices 3 to 6 then add
            // four unchecked ones for seven in all. A count of 9 gives nine items and no padding.
            // A count of 0 or below gives seven unchecked items.
            if (list.size < 7) {
                for (index in list.size .. 6) {
                    list.add(StepItem(1, false))
                }
            }
            // Marks whichever item ends the list: the seventh when padding ran, otherwise the
            // count-th.
            val last = list[list.size - 1]
            last.viewType = 2
            list[list.size - 1] = last
        }
        adapter.setList(list)
        binding.dismissButton.setOnClickListener(DismissClickListener2(this))
        binding.showResultButton.setOnClickListener(ShowResultClickListener(this))
        binding.actionButton.setOnClickListener(DismissClickListener(this))
        // 加载广告
        AdLoader.loadAd(oOoOoO0O.decode(byteArrayOf(), 228), binding.adContainer, this, callback = {})
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun clearViews() {}

    companion object {
        const val DEFAULT_MODE = 0

        init {
            // 类加载时调用一次解码，结果不使用
            oOoOoO0O.decode(byteArrayOf(), 224)
        }
    }
}
