/*
 * Ties ForegroundService to a lifecycle: when the observed owner starts, connect launches the
 * service, and when the owner is destroyed, stop halts it. Both methods first log a decoded event
 * tagged with the class name when AdManager.isLoggable(1) is true. Both then take the Context from
 * AppComponentProvider's base app component. The companion holds a shared messageQueue.
 */
package com.mc.cpyr.chat.work

import app.strings.StringDecoder
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.foreground.ForegroundService
import app.base.core.common.di.holder.AppComponentHolder as AppComponentProvider
import com.kits.core.base.util.log.EventBuilder
import app.message.model.Message2
import app.ads.AdManager
import o0OOOO0O.o00oOO.o0000oO
import app.strings.StringDecoder as oOoOoO0O

class IMWork : LifecycleObserver {
    companion object {
        @JvmField
        val messageQueue = o0000oO<Message2>()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun connect() { // start the ForegroundService
        if (AdManager.isLoggable(1)) {
            EventBuilder.create(StringDecoder.decode(byteArrayOf(), 131) + IMWork::class.java.simpleName)
                .log(oOoOoO0O.decode(byteArrayOf(), 133).toString())
        }
        val context: Context = AppComponentProvider.baseAppComponent.context
        // foreground services must be started this way from API 26 on
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(Intent(context, ForegroundService::class.java))
        } else {
            context.startService(Intent(context, ForegroundService::class.java))
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun stop() {
        if (AdManager.isLoggable(1)) {
            EventBuilder.create(oOoOoO0O.decode(byteArrayOf(), 247) + IMWork::class.java.simpleName)
                .log(oOoOoO0O.decode(byteArrayOf(), 55).toString())
        }
        val context: Context = AppComponentProvider.baseAppComponent.context
        // A single stopService call ends a started service, however many times connect started it.
        context.stopService(Intent(context, ForegroundService::class.java))
    }
}
