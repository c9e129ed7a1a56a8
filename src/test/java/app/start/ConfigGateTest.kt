package app.start

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.common.base.util.storage.kv.SessionStore
import app.config.FmConfigActivity
import app.launch2.LaunchEntry
import app.main.MainActivity
import app.network.api.AppConfigManager
import backend.AppBackendServer
import kotlinx.coroutines.runBlocking
import net.qgandroidvmk.dchctsapple.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The first start of a process whose config request gets no config. The app keeps the config and
 * the SDK start for the life of its process, so this runs in a JVM of its own (surefire forks one per class).
 */
@RunWith(RobolectricTestRunner::class)
class ConfigGateTest {

    companion object {
        // the app's backend on loopback, with no app config to serve; it sets the base URL the app reads before the app starts
        lateinit var server: AppBackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = AppBackendServer().start()
            server.setAppConfig(null)
        }
    }

    @Test
    fun configNotServedEndsAtTheGateWithItsRetryView() {
        StartDriver.phone()
        SessionStore.put(StartDriver.consentKey, System.currentTimeMillis())
        // the launcher opens the config gate instead of the main screen; the gate waits 5 s, then offers a retry
        val gate = StartDriver.run(Intent(RuntimeEnvironment.getApplication(), LaunchEntry::class.java), 40) {
            it is FmConfigActivity && it.findViewById<View>(R.id.main_empty)?.visibility == View.VISIBLE
        }
        assertTrue(gate is FmConfigActivity)
        assertEquals(View.VISIBLE, gate.findViewById<View>(R.id.main_empty)?.visibility)
        assertTrue(server.callCount("appCfg/v32") > 0)

        // a retry runs the gate's steps again; the config served then opens the main screen once
        val empty = gate.findViewById<ViewGroup>(R.id.main_empty)!!
        (0 until empty.childCount).map { empty.getChildAt(it) }.first { it is Button }.performClick()
        val end = System.currentTimeMillis() + 7_000
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        server.setAppConfig("{\"c\":{},\"params\":{}}")
        runBlocking { AppConfigManager.getInstance().requestConfig(true) }
        shadowOf(Looper.getMainLooper()).idle()
        val app = RuntimeEnvironment.getApplication()
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertEquals(1, started.count { it.component?.className == MainActivity::class.java.name })
    }
}
