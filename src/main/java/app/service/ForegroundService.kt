/*
 * Keeps the app running as a foreground service that shows a refresh notification and listens for
 * the system date-change broadcast. The static helper starts it in the way the API level requires.
 * onStartCommand must then promote it with startForeground. The receiver is registered in onCreate
 * and unregistered in onDestroy, so they pair over the service's lifetime.
 */
package app.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import com.kits.core.base.util.log.EventBuilder
import app.notify.RefreshNotifier
import app.receiver.ActionReceiver

class ForegroundService : Service() {

    companion object {
        @JvmStatic
        fun startService(context: Context, intent: Intent) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // From Android O the started service must call startForeground soon after;
                    // onStartCommand does that.
                    context.startForegroundService(intent); return
                }
                context.startService(intent)
            } catch (e: Exception) {
                EventBuilder.logError(e, "error start service.1")
            }
        }
    }

    val notifier = RefreshNotifier()
    val dateChangedReceiver = ActionReceiver()

    override fun onCreate() {
        super.onCreate()
        registerReceiver(dateChangedReceiver, IntentFilter("android.intent.action.DATE_CHANGED"))
    }

    override fun onDestroy() {
        super.onDestroy()
        stopForeground(true)
        unregisterReceiver(dateChangedReceiver)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            // Runs on every start command with the same id, so repeated starts update a single
            // notification rather than adding more.
            startForeground(33841, notifier.buildRefreshNotification())
        } catch (e: Exception) {
            EventBuilder.logError(e, "start fg server error")
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
