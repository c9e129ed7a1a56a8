package app.health

import android.content.Intent
import android.os.Looper
import app.common.base.util.storage.kv.SessionStore
import app.launch2.LaunchEntry
import app.start.StartDriver
import app.ui.stepdialog.StepSetDialog
import backend.AppBackendServer
import com.cc.bb.apacket11.healthy.view.HealthyHomeFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * T7: on a device in audit ("health") mode the healthy tab the served config names shows the walk
 * home with the stored step goal; a goal set in its dialog is stored and shown.
 */
@RunWith(RobolectricTestRunner::class)
class HealthyTabTest {

    companion object {
        lateinit var server: AppBackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = AppBackendServer().start()
            server.setAppConfig("{\"c\":{\"tab1\":{\"type\":\"1308\"}},\"params\":{}}")
        }
    }

    @Test
    fun walkHomeShowsAndSetsTheStepGoal() {
        StartDriver.phone()
        SessionStore.put(StartDriver.consentKey, System.currentTimeMillis())
        SessionStore.setInt("MAX_STEP", 8000)
        // the backend's audit answer at the SDK start: this device runs in health mode
        server.setAudit(true)
        val main = StartDriver.run(Intent(RuntimeEnvironment.getApplication(), LaunchEntry::class.java), 40) {
            StartDriver.tab<HealthyHomeFragment>(it)?.view != null
        }
        val page = StartDriver.tab<HealthyHomeFragment>(main)!!
        val card = page.walkView.binding.walkInc
        assertEquals("8000", card.valueOne.text.toString())
        assertEquals("4000", card.valueTwo.text.toString())

        card.iconFive.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = page.childFragmentManager.fragments.first { it is StepSetDialog } as StepSetDialog
        // the seek bar at 50 of 100: 5000 + 5000 steps
        dialog.binding.seekBar.progress = 50
        dialog.binding.confirmBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(10000, SessionStore.getInt("MAX_STEP", 0))
        assertEquals("10000", card.valueOne.text.toString())
        assertEquals("5000", card.valueTwo.text.toString())
    }
}
