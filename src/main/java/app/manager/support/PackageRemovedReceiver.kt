/*
 * Listens for one package broadcast action, filtered by a data scheme, and hands the affected
 * package name to pendingPackages unless the intent's boolean extra is true. register must run
 * before anything is delivered, since only it attaches packageReceiver to the Application context.
 */
package app.manager.support

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.base.core.common.di.holder.AppComponentHolder
import app.download.events.EventLogger
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder
import common.state.BindingState
import app.strings.StringDecoder as TextDecoder
import common.android.util.helper.AndroidUtils

object PackageRemovedReceiver : AnswerConfig() {
    val context: Application by AndroidUtils.createLazy {
        AppComponentHolder.baseAppComponent.application()
    }

    /**
     * Receives every non-empty package name accepted by onReceive; nothing else in this object
     * writes to it.
     */
    val pendingPackages = BindingState<String>()

    // Logs each matching broadcast; skips it when the boolean extra is set, otherwise queues its package name.
    private val packageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null && intent.action == StringDecoder.decode(byteArrayOf(), 100)) {
                val uri = intent.data
                // schemeSpecificPart drops the scheme, so a data URI x:com.example.app yields
                // com.example.app, while a missing URI leaves this null.
                val packageName = uri?.schemeSpecificPart
                // The extra defaults to false when absent, so such intents fall through to the
                // queueing branch.
                val replacing = intent.getBooleanExtra(TextDecoder.decode(byteArrayOf(), 80), false)
                val builder = StringBuilder()
                BuilderDecoder.decode(byteArrayOf(), 149, builder, packageName)
                EventLogger.tracker.debug(builder.append(TextDecoder.decode(byteArrayOf(), 16)).append(replacing).toString())
                if (replacing) {
                    EventLogger.tracker.info(StringDecoder.decode(byteArrayOf(), 246))
                    return
                } else {
                    // Null or empty names are dropped without a further log line, after the debug
                    // line has already been written.
                    if (!packageName.isNullOrEmpty()) {
                        pendingPackages.post(packageName)
                    }
                }
            }
        }
    }

    override fun register() {
        val filter = IntentFilter().apply {
            addAction(TextDecoder.decode(byteArrayOf(), 85))
            addDataScheme(StringDecoder.decode(byteArrayOf(), 33))
        }
        context.registerReceiver(packageReceiver, filter)
    }
}
