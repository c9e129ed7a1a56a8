package app.screen

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.base.core.common.di.holder.AppComponentHolder
import io.reactivex.rxjava3.functions.Consumer

/**
 * Hears the user leave the app's pages: the system dialogs closing for the home key or the recent
 * apps (the reason is passed on) and the screen turning off (the action is passed on).
 */
class ScreenStateTask(private val consumer: Consumer<String>) : BaseTask() {

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action ?: return
            val message = if (action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS) {
                intent.getStringExtra(EXTRA_REASON) ?: return
            } else {
                action
            }
            consumer.accept(message)
        }
    }

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context()

    override fun run() {
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
            addAction(Intent.ACTION_SCREEN_OFF)
        }
        context.registerReceiver(receiver, filter)
    }

    override fun release() {
        context.unregisterReceiver(receiver)
    }

    companion object {
        const val EXTRA_REASON = "reason"
    }
}
