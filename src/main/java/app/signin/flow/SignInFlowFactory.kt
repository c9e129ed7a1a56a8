/*
 * Builds an observable of ListSelectionState events from the message bus channel named by a
 * decoded key, filtered through EventSelector.
 */
package app.signin.flow

import app.ad.dialog.AwardJsonParser as EventSelector
import app.framework.android.base.bus.core.MessageBus
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.ui.selection.ListSelectionState
import io.reactivex.rxjava3.core.Observable

/**
 * 提供签到状态事件流。
 */
class SignInFlowFactory {
    companion object {
        init {
            ObfuscatedStringDecoder.decode(byteArrayOf(), 4)
        }
    }

    /**
     * 创建签到状态事件流。
     */
    fun createFlow(): Observable<ListSelectionState> {
        // Decoded with the same arguments as the key SignInTimestampAction passes to
        // AdEventReporter.sendEvent.
        val flowKey = ObfuscatedStringDecoder.decode(byteArrayOf(), 208)
        val expectedType = ListSelectionState::class.java
        val observable = MessageBus.get().channel(flowKey)
        val subscription: Observable<ListSelectionState> = observable.observe(EventSelector(flowKey, expectedType))
        return subscription
    }
}
