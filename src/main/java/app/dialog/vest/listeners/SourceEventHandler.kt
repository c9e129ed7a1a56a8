/*
 * A singleton callback that MoneyTaskClickListener hands to OverlayConfig.requestSource. It sends
 * one of two EventBroadcaster events for Source ordinals 1 and 6 and ignores every other ordinal.
 * Reordering the Source constants changes which event is sent.
 */
package app.dialog.vest.listeners

import app.bootstrap.EventBroadcaster
import com.mc.cpyr.lib_common.utils.Source
import app.strings.StringDecoder

/**
 * 来源事件处理器
 * 根据来源发送不同的事件
 */
object SourceEventHandler : (Source) -> Unit {

    override fun invoke(source: Source) {
        // 按 Source 的序号分支
        when (source.ordinal) {
            1 -> {
                EventBroadcaster.send(StringDecoder.decode(byteArrayOf(), 39))
            }
            6 -> {
                EventBroadcaster.send(StringDecoder.decode(byteArrayOf(), 35))
            }
            else -> {}
        }
    }
}
