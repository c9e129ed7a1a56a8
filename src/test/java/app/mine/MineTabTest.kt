/*
 * Starts the app with a config whose first tab is type 1306 and a coin record of 4321 for the
 * device id. The start runs until the main activity shows that total in mine_gold_tv, and the test
 * then checks that this activity is MainActivity and holds a MineFragment.
 */
package app.mine

import android.content.Intent
import android.widget.TextView
import app.bootstrap.SdkBootstrap
import app.common.base.util.storage.kv.SessionStore
import app.launch2.LaunchEntry
import app.main.MainActivity
import app.start.StartDriver
import backend.AppBackendServer
import com.cc.bb.module_mine.view.fragment.MineFragment
import net.qgandroidvmk.dchctsapple.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Mine tab, the first tab the served config names: opened by the main screen through
 * its route, it loads the device's coin record from the coins API and shows its coin total.
 */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {

    companion object {
        lateinit var server: AppBackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = AppBackendServer().start()
            server.setAppConfig("{\"c\":{\"tab1\":{\"type\":\"1306\"}},\"params\":{}}")
        }
    }

    /**
     * Returns null while the gold view is absent, so the start condition stays false on any other
     * screen.
     */
    private fun gold(activity: android.app.Activity): String? =
        activity.findViewById<TextView>(R.id.mine_gold_tv)?.text?.toString()

    @Test
    fun mineTabShowsTheCoinTotalOfTheDevice() {
        StartDriver.phone()
        SessionStore.put(StartDriver.consentKey, System.currentTimeMillis())
        // The coins are keyed by SdkBootstrap's device id and set before the start, so the tab's
        // first load already sees 4321.
        server.setCoins(SdkBootstrap.instance.deviceId, 4321)
        val main = StartDriver.run(Intent(RuntimeEnvironment.getApplication(), LaunchEntry::class.java), 40) {
            it is MainActivity && gold(it) == "4321"
        }
        // The start must end on MainActivity itself, not on another class.
        assertEquals(MainActivity::class.java, main.javaClass)
        assertEquals(MineFragment::class.java, (main as MainActivity).supportFragmentManager.fragments
            .firstOrNull { it is MineFragment }?.javaClass)
        assertEquals("4321", gold(main))
    }
}
