/*
 * Records the battery level and charging flag from each BATTERY_CHANGED broadcast the receiver
 * gets. Both values keep their defaults until the first broadcast arrives. Nothing here registers
 * the receiver.
 */
package common.util.device

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager

/** Keeps the last battery state that the registered BATTERY_CHANGED [receiver] got. */
object BatteryMonitor {

    /** Battery level in percent; -1 until the first broadcast. */
    @Volatile
    var level: Int = -1
        private set

    /**
     * These fields are volatile because the receiver writes them on the broadcast thread while
     * readers may be on any thread.
     */
    @Volatile
    var charging: Boolean = false
        private set

    @JvmField
    val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Other actions leave the last values untouched.
            if (intent?.action != Intent.ACTION_BATTERY_CHANGED) return
            val raw = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
            // The level is an integer percent: a raw value of 37 on scale 50 gives 74, and a
            // missing level or a non-positive scale gives -1.
            level = if (raw < 0 || scale <= 0) -1 else raw * 100 / scale
            val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
            // A full battery also counts as charging.
            charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
        }
    }
}
