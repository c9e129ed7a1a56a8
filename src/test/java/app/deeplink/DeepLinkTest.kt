package app.deeplink

import android.content.Intent
import android.net.Uri
import app.base.lib.arch.ui.support.RouteArgs
import app.main.MainActivity
import app.start.StartDriver
import app.strings.StringDecoder
import backend.AppBackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The deep-link page (S6): a link without an ad position goes through the app's URL routes. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    companion object {
        // the app's backend on loopback; it sets the base URL the app reads before the app starts
        lateinit var server: AppBackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = AppBackendServer().start()
            server.setAppConfig("{\"c\":{\"tab1\":{\"type\":\"1306\"}},\"params\":{}}")
        }
    }

    @Test
    fun linkWithoutAdPositionOpensTheMainScreenMarkedAsDeepLink() {
        StartDriver.phone()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("app://open/redenvelopes?from=push"))
            .setClass(RuntimeEnvironment.getApplication(), DeepLinkActivity::class.java)
        val last = StartDriver.run(link, 20) { it is MainActivity }
        // the routes the app registers at start send the link's path to the main screen ...
        assertTrue(last is MainActivity)
        // ... and the link page marked the page it opened as opened by a link
        assertEquals(true, RouteArgs.instance!![StringDecoder.decode(byteArrayOf(), 249)])
    }
}
