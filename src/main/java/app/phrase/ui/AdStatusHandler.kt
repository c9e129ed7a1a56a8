/*
 * Callback for AdStatus values that branches on the enum ordinal: ordinal 3 sends a report through
 * EventBroadcaster.DebugLogger, ordinal 7 passes the fragment's ohd string to the decoder call,
 * and every other status does nothing.
 */
package app.phrase.ui

import app.bootstrap.EventBroadcaster
import app.strings.StringDecoder as MessageDispatcher
import app.strings.StringDecoder as ObfuscatedDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 广告状态处理器，根据广告状态执行相应的操作. <br/>
 * 第 3 种状态时上报一条事件；第 7 种状态时分发一条错误提示. <br/>
 */
class AdStatusHandler(private val viewModel: PhraseAwardObserver) : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        val fragment = viewModel.fragment
        // Matching on ordinal ties each branch to declaration order in AdStatus, so reordering its
        // constants changes which branch a status takes.
        when (status.ordinal) {
            3 -> {
                EventBroadcaster.DebugLogger.report(ObfuscatedDecoder.decode(byteArrayOf(), 182))
            }
            7 -> {
                val message = fragment.getString(net.qgandroidvmk.dchctsapple.R.string.ohd)
                MessageDispatcher.decode(byteArrayOf(), 57, StringBuilder(message), message)
            }
            else -> {
                // 对于其他状态，不做特殊处理。
            }
        }
    }
}
