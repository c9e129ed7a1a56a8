package app.health

import android.content.Intent
import android.os.Looper
import app.common.base.util.storage.kv.SessionStore
import app.launch2.LaunchEntry
import app.start.StartDriver
import app.ui.stepdialog.StepSetDialog
import androidx.fragment.app.FragmentActivity
import backend.AppBackendServer
import com.cc.bb.apacket11.healthy.view.HealthyHomeFragment
import com.cc.bb.apacket11.sleep.view.SleepFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * On a device in audit ("health") mode the healthy tab the served config names shows the walk
 * home with the stored step goal; a goal set in its dialog is stored and shown; its entries show
 * their words and open their pages.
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

    private fun walkHome(): HealthyHomeFragment {
        StartDriver.phone()
        SessionStore.put(StartDriver.consentKey, System.currentTimeMillis())
        SessionStore.setInt("MAX_STEP", 8000)
        // the backend's audit answer at the SDK start: this device runs in health mode
        server.setAudit(true)
        val main = StartDriver.run(Intent(RuntimeEnvironment.getApplication(), LaunchEntry::class.java), 40) {
            StartDriver.tab<HealthyHomeFragment>(it)?.view != null
        }
        return StartDriver.tab<HealthyHomeFragment>(main)!!
    }

    @Test
    fun walkHomeShowsAndSetsTheStepGoal() {
        val page = walkHome()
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

    /** The walk home's entries show their words, its figures stand apart, and the sleep entry opens the sleep page. */
    @Test
    fun walkHomeEntriesShowAndOpenTheirPages() {
        val card = walkHome().walkView.binding.walkInc
        listOf(card.iconOne, card.iconTwo, card.iconThree, card.iconFour, card.iconFive).forEach { assertNotNull(it.drawable) }
        assertEquals("Body", card.dayLabel.text.toString())
        assertEquals(3, listOf(card.captionTwo, card.valueOne, card.valueTwo).map { it.left to it.top }.toSet().size)
        card.iconThree.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val end = System.currentTimeMillis() + 5_000
        while (app.peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val opened = app.nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val sleep = Robolectric.buildActivity(Class.forName(opened.component!!.className) as Class<FragmentActivity>, opened).setup().get()
        assertTrue(sleep.supportFragmentManager.fragments.any { it is SleepFragment })
    }
}
