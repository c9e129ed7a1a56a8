/*
 * Forwards tracking events to TJManager, attaching a fresh DeviceInfo map to each one; dispatch
 * also merges caller-supplied parameters, while send posts only the device info.
 */
package app.platform.tracking.event

import app.strings.StringDecoder
import android.content.Context
import app.base.core.common.di.holder.AppComponentHolder as AppComponentProvider
import app.device.info.DeviceInfo
import app.download.core.EventSink
import com.vimedia.tj.TJManager

class TjEventSink : EventSink {

    /**
     * The context is fetched on the first event, not at construction, so the app component only
     * needs to exist by then.
     */
    private val contextLazy = lazy { AppComponentProvider.baseAppComponent.context }

    private val context: Context get() = contextLazy.value

    override fun dispatch(msg: String, extraParams: Map<String, String>) {
        val params = DeviceInfo.buildInfoMap(false)
        if (extraParams.isNotEmpty()) {
            // putAll lets an extra parameter replace a device-info entry that has the same key.
            params.putAll(extraParams)
        }
        TJManager.getInstance().event(context, msg, params)
    }

    override fun send(msg: String) {
        val params = DeviceInfo.buildInfoMap(false)
        TJManager.getInstance().event(context, msg, params)
    }

    companion object {
        init {
            // Decoded once on class load; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 211)
        }
    }
}
