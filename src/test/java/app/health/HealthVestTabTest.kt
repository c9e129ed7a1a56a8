package app.health

import android.content.Intent
import app.common.base.util.storage.kv.SessionStore
import app.launch2.LaunchEntry
import app.start.StartDriver
import backend.AppBackendServer
import com.cc.bb.apacket11.healthy.view.HealthyHomeFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** In audit ("health") mode: the vest tab the served config names shows the walk home with the stored step goal. */
@RunWith(RobolectricTestRunner::class)
class HealthVestTabTest {

    companion object {
        lateinit var server: AppBackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = AppBackendServer().start()
            server.setAppConfig("{\"c\":{\"tab1\":{\"type\":\"1300\"}},\"params\":{}}")
        }
    }

    @Test
    fun vestTabShowsTheWalkHome() {
        StartDriver.phone()
        SessionStore.put(StartDriver.consentKey, System.currentTimeMillis())
        SessionStore.setInt("MAX_STEP", 6000)
        // the backend's audit answer at the SDK start: this device runs in health mode
        server.setAudit(true)
        val main = StartDriver.run(Intent(RuntimeEnvironment.getApplication(), LaunchEntry::class.java), 40) {
            StartDriver.tab<HealthyHomeFragment>(it)?.view != null
        }
        val page = StartDriver.tab<HealthyHomeFragment>(main)!!
        assertEquals("6000", page.walkView.binding.walkInc.valueOne.text.toString())
    }
}
