/*
 * Observes the startup result slot. It first ends any pending timeout task, then loads an ad into
 * the container when the slot is ok, and otherwise dispatches -3 and opens the dialog.
 */
package app.startup.flow

import app.ad.listener.AdLoader
import app.data.function.Slot
import androidx.lifecycle.Observer
import app.strings.StringDecoder

/**
 * 观察启动结果：成功则加载广告，否则显示对话框
 */
class EventSender<T>(private val host: StartupFragment) : Observer<Slot<T>> {
    override fun onChanged(slot: Slot<T>) {
        host.timeoutTask?.onTimeout()
        if (slot.isOk) {
            val adUnitId = StringDecoder.decode(byteArrayOf(), 199)
            // The ad load is tied to the view's lifecycle and reports its results back through
            // ByteStrings.
            AdLoader.getInstance().loadIntoView(adUnitId, host.binding.adContainer, host.viewLifecycleOwner, ByteStrings<T>(host))
        } else {
            host.observer.dispatch(-3)
            host.showDialog()
        }
    }
}
