/*
 * Supplies the SDK with four delegates: logging routed to SafeConfig.me, app and device
 * identifiers read from SdkBootstrap, events forwarded to EventBroadcaster, and a behavior check
 * over two stored flags. Each getter builds a fresh instance per call, and none of the delegates
 * keep state of their own, so separate instances behave alike.
 */
package safe.delegate

import app.bootstrap.CacheFlagHelper
import app.bootstrap.EventBroadcaster
import app.bootstrap.SdkBootstrap
import app.core.appKey
import app.common.base.util.storage.kv.SessionStore
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.dn.dg.delegate.BehaviorDelegate
import com.dn.dg.delegate.EventDelegate
import com.dn.dg.delegate.LogDelegate
import com.dn.dg.delegate.ParamsDelegate
import com.dn.dg.delegate.SafeDelegate

class SafeDelegateProvider : SafeDelegate {
    class LogDelegateImpl : LogDelegate {
        override fun log(
            tag: String,
            message: String,
            level: Int
        ) {
            // Tag and level are dropped; only the message reaches the event log.
            SafeConfig.me(message)
        }

        override fun debugOn(): Boolean {
            return CacheFlagHelper.me()
        }
    }

    class ParamsDelegateImpl : ParamsDelegate {
        /**
         * Expression bodies re-read SdkBootstrap on each call, so values set after this delegate
         * is created are still returned.
         */
        override fun getChannel(): String =
            SdkBootstrap.channel

        override fun getAppId(): String =
            SdkBootstrap.appId

        override fun getImei(): String =
            SdkBootstrap.deviceId

        override fun getAppKey(): String =
            SdkBootstrap.deviceInfo.appKey

        override fun getProjectId(): String =
            SdkBootstrap.projectId

        override fun getLsn(): String =
            SdkBootstrap.lsn

        override fun getOaid(): String =
            SdkBootstrap.oaid
    }

    class EventDelegateImpl : EventDelegate {
        override fun event(
            name: String,
            params: Map<String, String>
        ) {
            EventBroadcaster.dispatchEvent(name, params)
        }
    }

    class BehaviorDelegateImpl : BehaviorDelegate() {
        override fun behavior1(): Boolean {
            val store = SessionStore.instance
            // True if either stored flag is set; missing keys read as false, and the second read
            // is skipped when the first is already true.
            return store.getBoolean(ObfuscatedStringDecoder.decode(byteArrayOf(), 21), false) ||
                store.getBoolean(ObfuscatedStringDecoder.decode(byteArrayOf(), 88), false)
        }
    }

    override fun getEventDelegate(): EventDelegate =
        EventDelegateImpl()

    override fun getBehaviorDelegate(): BehaviorDelegate =
        BehaviorDelegateImpl()

    override fun getParamsDelegate(): ParamsDelegate =
        ParamsDelegateImpl()

    override fun getLogDelegate(): LogDelegate =
        LogDelegateImpl()
}
