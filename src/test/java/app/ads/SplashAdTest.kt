package app.ads

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.common.base.util.storage.kv.SessionStore
import app.launch2.LaunchEntry
import app.main.MainActivity
import app.start.StartDriver
import app.startup.flow.StartupFragment
import app.strings.StringDecoder
import backend.AppBackendServer
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * With the splash position in the ad config, the launcher's splash shows the ad (the stand-in's
 * placeholder in the splash's ad container), and the ad's close leads on to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class SplashAdTest {

    companion object {
        lateinit var server: AppBackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = AppBackendServer().start()
            // the splash's position, named by the same hidden expression the app uses
            server.setAdPositions("[{\"pcid\":\"${StringDecoder.decode(byteArrayOf(), 199)}\",\"type\":\"splash\",\"channel\":\"sp\"}]")
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun splashShowsTheAdThenGoesOnToTheMainScreen() {
        StartDriver.phone()
        SessionStore.put(StartDriver.consentKey, System.currentTimeMillis())
        var adShown = false
        val main = StartDriver.run(Intent(RuntimeEnvironment.getApplication(), LaunchEntry::class.java), 40) { activity ->
            val splash = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
                ?.filterIsInstance<StartupFragment>()?.firstOrNull()
            if (splash?.view != null && "Ad" in texts(splash.binding.adContainer)) adShown = true
            activity is MainActivity
        }
        assertTrue(adShown)
        assertTrue(main is MainActivity)
    }
}
