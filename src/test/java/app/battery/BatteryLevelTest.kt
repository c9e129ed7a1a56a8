/*
 * Starts the app through its launcher until the main screen appears, then sends a battery
 * broadcast and checks the level and charging state that BatteryMonitor exposes afterwards.
 */
package app.battery

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import app.common.base.util.storage.kv.SessionStore
import app.launch2.LaunchEntry
import app.main.MainActivity
import app.start.StartDriver
import backend.AppBackendServer
import common.util.device.BatteryMonitor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The battery monitor: once the app has started, a BATTERY_CHANGED broadcast sets the level it publishes. */
@RunWith(RobolectricTestRunner::class)
class BatteryLevelTest {

    @Test
    fun batteryChangedBroadcastSetsLevelAndCharging() {
        val server = AppBackendServer().start()
        // A one-tab config is served so that the launch can reach MainActivity.
        server.setAppConfig("{\"c\":{\"tab1\":{\"type\":\"1306\"}},\"params\":{}}")
        StartDriver.phone()
        SessionStore.put(StartDriver.consentKey, System.currentTimeMillis())
        val app = RuntimeEnvironment.getApplication()
        // the launcher's init step starts the SDK, which registers the battery receiver
        assertTrue(StartDriver.run(Intent(app, LaunchEntry::class.java), 40) { it is MainActivity } is MainActivity)

        // Level 30 on a scale of 50 is 30 * 100 / 50 = 60 percent, the value asserted below; the
        // status extra marks the battery as charging.
        app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 30)
            .putExtra(BatteryManager.EXTRA_SCALE, 50)
            .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING))
        // Registered receivers run on the main looper, so it is drained before BatteryMonitor is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(60, BatteryMonitor.level)
        assertTrue(BatteryMonitor.charging)
    }
}
