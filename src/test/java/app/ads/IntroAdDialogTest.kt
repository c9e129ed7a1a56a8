/*
 * Drives the app from its launcher to the main screen and clicks tabs until the intro ad dialog
 * appears with the text "Ad", checking that the second click is enough. The companion starts one
 * backend for the class and serves a two-tab config and an ad position list. The lambda given to
 * StartDriver.run both makes the clicks and returns true once the dialog shows the ad.
 */
package app.ads

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ad.status.callback.AdDialogFragment
import app.common.base.util.storage.kv.SessionStore
import app.launch2.LaunchEntry
import app.main.MainActivity
import app.start.StartDriver
import app.strings.StringDecoder
import backend.AppBackendServer
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * On the main screen every second tab click opens the intro dialog, which shows the native ad
 * of its position (the ad stand-in's placeholder).
 */
@RunWith(RobolectricTestRunner::class)
class IntroAdDialogTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            val server = AppBackendServer().start()
            // Two tab entries are served, so the main screen can reach the tabCount of 2 that the
            // click step waits for.
            server.setAppConfig("{\"c\":{\"tab1\":{\"type\":\"1306\"},\"tab2\":{\"type\":\"1304\"}},\"params\":{}}")
            // the intro dialog's position, named by the same hidden expression the app uses
            server.setAdPositions("[{\"pcid\":\"${StringDecoder.decode(byteArrayOf(), 152)}\",\"type\":\"msg\",\"channel\":\"intro\"}]")
        }
    }

    /**
     * Collects the text of every TextView under view, depth first, so the ad's text can be found
     * anywhere in the dialog.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The first AdDialogFragment in the activity's fragment manager, or null while no dialog is
     * shown.
     */
    private fun intro(activity: MainActivity): AdDialogFragment? =
        activity.supportFragmentManager.fragments.filterIsInstance<AdDialogFragment>().firstOrNull()

    @Test
    fun secondTabClickShowsTheIntroDialogWithItsAd() {
        StartDriver.phone()
        SessionStore.put(StartDriver.consentKey, System.currentTimeMillis())
        val app = RuntimeEnvironment.getApplication()
        var clicks = 0
        val main = StartDriver.run(Intent(app, LaunchEntry::class.java), 60) { activity ->
            if (activity is MainActivity && activity.tabLayout().tabCount == 2 && intro(activity) == null && clicks < 4) {
                // ++clicks % 2 alternates between tab 1 and tab 0 (1, 0, 1, 0); clicks are made
                // only while no dialog is open and stop after four, so the run cannot click
                // forever.
                activity.tabLayout().getTabAt(++clicks % 2)!!.select()
            }
            // The run ends once the dialog's view holds a TextView reading "Ad".
            activity is MainActivity && intro(activity)?.view?.let { "Ad" in texts(it) } == true
        }
        assertTrue(main is MainActivity)
        // At most two clicks: the dialog must come on the second click at the latest.
        assertTrue(clicks <= 2)
        assertTrue("Ad" in texts(intro(main as MainActivity)!!.requireView()))
    }
}
