package support.app.notify

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat

/**
 * NotificationCompat.Builder whose [notification] carries the small icon, with [setFlag] for the
 * notification's flags and [contentIntent] as a property; [build] applies them.
 */
class NotificationBuilder(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId) {

    /** Holds the icon set by callers; [build] makes it the small icon. */
    @get:JvmName("iconHolder")
    val notification = Notification()

    private var flagsSet = 0
    private var flagsCleared = 0

    var contentIntent: PendingIntent? = null
        set(value) {
            field = value
            setContentIntent(value)
        }

    /** Sets or clears [mask] in the built notification's flags. */
    fun setFlag(mask: Int, value: Boolean) {
        if (value) {
            flagsSet = flagsSet or mask
            flagsCleared = flagsCleared and mask.inv()
        } else {
            flagsCleared = flagsCleared or mask
            flagsSet = flagsSet and mask.inv()
        }
    }

    override fun build(): Notification {
        if (notification.icon != 0) setSmallIcon(notification.icon)
        val built = super.build()
        built.flags = (built.flags or flagsSet) and flagsCleared.inv()
        return built
    }
}
