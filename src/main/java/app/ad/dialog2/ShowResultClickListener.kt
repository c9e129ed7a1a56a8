/*
 * Handles a click in a MultiSignDialog by sending two events and then showing a rewarded video
 * through the dialog's child fragment manager.
 */
package app.ad.dialog2

import android.view.View
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.bootstrap.EventBroadcaster
import app.strings.StringDecoder as ObfuscatedStringDecoder
import ad.status.callback.AdLoader
import app.strings.StringDecoder

/**
 * 点击后上报事件并展示广告
 */
class ShowResultClickListener(val fragment: MultiSignDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventBroadcaster.send(ObfuscatedStringDecoder.decode(byteArrayOf(), 230))
        EventBroadcaster.send(ObfuscatedStringDecoder.decode(byteArrayOf(), 128))
        AdLoader.showRewardVideo(
            ObfuscatedStringDecoder.decode(byteArrayOf(), 80),
            fragment.childFragmentManager
        ) { status: AdStatus ->
            when (status.ordinal) {
                3 -> {
                    EventBroadcaster.send(
                        StringDecoder.decode(byteArrayOf(), 241)
                    )
                }
                6 -> {
                    // Cleared before the runnable is posted to controller, so allowDismiss is
                    // already false when it runs.
                    fragment.allowDismiss = false
                    fragment.controller.post(ObserveAndDismissRunnable(fragment))
                }
                else -> {
                }
            }
        }
    }
}
