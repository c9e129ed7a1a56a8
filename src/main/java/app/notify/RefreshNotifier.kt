/*
 * Builds and posts one ongoing notification whose custom layout shows the current balance revision
 * and opens the main page when tapped. Each call rebuilds the layout and re-posts under one fixed
 * id, which replaces the earlier notification in place. It returns the built Notification to the
 * caller.
 */
package app.notify

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.base.core.common.di.holder.AppComponentHolder
import com.kits.core.base.util.log.EventBuilder as VLog
import app.config.loader.AnswerConfig as BalanceManager
import net.qgandroidvmk.dchctsapple.R

class RefreshNotifier {

    /**
     * Resolved from the app component on every access rather than stored.
     */
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.getContext()

    fun buildRefreshNotification(): Notification {

        val checker = NotificationManagerCompat.from(context)

        // An implicit action formed from the package name, so it reaches whichever activity
        // declares that action.
        val intent = Intent(context.getPackageName() + ".page.MAIN")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // FLAG_IMMUTABLE is required for PendingIntents from Android 12 on, and
        // FLAG_UPDATE_CURRENT updates the extras of an existing matching intent.
        val pendingIntent = PendingIntent.getActivity(context, 33841, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val builder = NotificationCompat.Builder(context, "")

        val remoteViews = RemoteViews(context.packageName, R.layout.vuc)

        // Read fresh on each call, so re-running this method is how the shown number updates.
        val valueOf = BalanceManager.balanceRevision.toString()

        remoteViews.setTextViewText(R.id.h62, valueOf)

        remoteViews.setOnClickPendingIntent(R.id.z2p, pendingIntent)

        builder.setContent(remoteViews)

        builder.setContentTitle(context.getString(net.qgandroidvmk.dchctsapple.R.string.app_name))

        builder.setSmallIcon(R.drawable.hsu)

        // Ongoing notifications cannot be swiped away by the user.
        builder.setOngoing(true)

        builder.setContentIntent(pendingIntent)

        builder.setShowWhen(false)

        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)

        // Secret visibility hides the notification entirely on a secure lock screen.
        builder.setVisibility(NotificationCompat.VISIBILITY_SECRET)

        val notification = builder.build()

        val version = android.os.Build.VERSION.SDK_INT

        // Notification channels exist only from Android 8.0, so older versions skip channel setup.
        if (version >= android.os.Build.VERSION_CODES.O) {
            val channel = NotificationChannel("", context.getString(net.qgandroidvmk.dchctsapple.R.string.app_name), NotificationManager.IMPORTANCE_HIGH)

            channel.setSound(null, null)

            if (version >= android.os.Build.VERSION_CODES.O) {
                checker.createNotificationChannel(channel)
            }
        }

        // Reusing id 33841 replaces any notification already posted under it instead of adding
        // another.
        checker.notify(33841, notification)

        VLog.log("notification refreshed")

        return notification
    }
}
