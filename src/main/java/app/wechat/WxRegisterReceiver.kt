/*
 * Broadcast receiver that logs an event for every broadcast and registers the app with the WeChat
 * SDK, using an app ID read from the application's metadata.
 */
package app.wechat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.kits.core.base.util.log.EventBuilder
import app.platform.AppMetaData
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WxRegisterReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val logger = EventBuilder.create(WxRegisterReceiver::class.java.simpleName)
        logger.log(ObfuscatedStringDecoder.decode(byteArrayOf(), 169))

        // With a null context only the log entry is written and registration is skipped.
        context?.let {
            val appID = AppMetaData.loadMetaData(context.applicationContext, ObfuscatedStringDecoder.decode(byteArrayOf(), 83), "")
            val iWxAPI = WXAPIFactory.createWXAPI(it, appID)
            // The same ID read from metadata is used to create the API object and to register it.
            iWxAPI.registerApp(appID)
        }
    }
}
