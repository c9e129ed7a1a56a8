/*
 * Handles a tap on the money task dialog by calling MessageHelper.showNotice and then asking
 * AdLoader to show a reward video. The video uses a slot id from StringDecoder and the dialog's
 * childFragmentManager. The callback switches on the AdStatus ordinal, so it depends on the order
 * in which AdStatus declares its constants. Ordinal 6 closes the dialog with result code -2.
 * Ordinal 3 sends an event through EventBroadcaster and passes SourceEventHandler to
 * OverlayConfig.requestSource.
 */
package app.dialog.vest.listeners

import android.view.View
import ad.status.callback.AdLoader
import app.animation.LoginDailyConfig as OverlayConfig
import app.bootstrap.EventBroadcaster
import com.app.client.main.util.MessageHelper
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import net.qgandroidvmk.dchctsapple.R

/**
 * 赚钱任务点击监听器
 * 播放广告并根据广告状态处理
 *
 * @param dialog 赚钱任务对话框
 */
class MoneyTaskClickListener(
    val dialog: MoneyTaskDialog
) : View.OnClickListener {

    override fun onClick(v: View) {
        MessageHelper.showNotice()

        val adsSlotId = ObfuscatedStringDecoder.decode(byteArrayOf(), 37)
        AdLoader.showRewardVideo(
            adsSlotId,
            dialog.childFragmentManager
        ) { status: AdStatus ->
            // 按 AdStatus 的序号分支
            when (status.ordinal) {
                7 -> {
                    dialog.apply {
                        val tips = getString(R.string.ohd)
                        val closeButton = binding.ivClose
                        BuilderDecoder.decode(byteArrayOf(), 57, StringBuilder(tips), tips)
                    }
                }
                6 -> {
                    // The result code is stored before the dismiss. The state-loss variant still
                    // dismisses after the fragment state has been saved.
                    dialog.setResultCode(-2)
                    dialog.dismissAllowingStateLoss()
                }
                3 -> {
                    EventBroadcaster.send(ObfuscatedStringDecoder.decode(byteArrayOf(), 168))
                    OverlayConfig.requestSource(SourceEventHandler)
                }
                else -> {}
            }
        }
    }
}
