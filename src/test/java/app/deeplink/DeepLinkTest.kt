package app.deeplink

import android.content.Intent
import android.net.Uri
import app.common.base.util.storage.kv.SessionStore
import app.launch2.LaunchEntry
import app.main.MainActivity
import app.start.StartDriver
import backend.AppBackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The deep-link page: a link without an ad position goes through the app's URL routes to the main screen, which then shows the Mine tab. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    companion object {
        // the app's backend on loopback; it sets the base URL the app reads before the app starts
        lateinit var server: AppBackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = AppBackendServer().start()
            server.setAppConfig("{\"c\":{\"tab1\":{\"type\":\"1304\"},\"tab2\":{\"type\":\"1306\"}},\"params\":{}}")
        }
    }

    @Test
    fun linkWithoutAdPositionOpensTheMainScreenOnTheMineTab() {
        StartDriver.phone()
        SessionStore.put(StartDriver.consentKey, System.currentTimeMillis())
        val app = RuntimeEnvironment.getApplication()
        // the app has started once and holds its config: the main screen opens on its first tab
        val first = StartDriver.run(Intent(app, LaunchEntry::class.java), 40) { (it as? MainActivity)?.viewPager()?.adapter?.count == 2 }
        assertEquals(0, (first as MainActivity).viewPager().currentItem)

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("app://open/redenvelopes?from=push"))
            .setClass(app, DeepLinkActivity::class.java)
        val last = StartDriver.run(link, 20) { it is MainActivity && it !== first && it.viewPager().currentItem == 1 }
        // the routes the app registers at start send the link's path to the main screen ...
        assertTrue(last is MainActivity && last !== first)
        // ... which, opened by a link, switches from the first tab (the wallet) to the Mine tab
        assertEquals(2, (last as MainActivity).viewPager().adapter!!.count)
        assertEquals(1, last.viewPager().currentItem)
    }
}
