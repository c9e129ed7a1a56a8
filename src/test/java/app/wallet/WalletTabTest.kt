package app.wallet

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import app.common.base.util.storage.kv.SessionStore
import app.launch2.LaunchEntry
import app.start.StartDriver
import backend.AppBackendServer
import com.google.gson.JsonParser
import com.mc.cpyr.running.module_purse.view.PurseFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The wallet tab (type 1304), named by the served config: it opens signed out; a tap on its
 * sign-in block signs in with WeChat (the phone's account, kept by the backend stand-in) and the
 * page shows that account's nickname in place of the sign-in block.
 */
@RunWith(RobolectricTestRunner::class)
class WalletTabTest {

    companion object {
        lateinit var server: AppBackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = AppBackendServer().start()
            server.setAppConfig("{\"c\":{\"tab1\":{\"type\":\"1304\"}},\"params\":{}}")
        }
    }

    @Test
    fun signInTapShowsTheWeChatAccount() {
        StartDriver.phone()
        // Stores the current time under the driver's consent key before launch.
        SessionStore.put(StartDriver.consentKey, System.currentTimeMillis())
        val app = RuntimeEnvironment.getApplication()
        val main = StartDriver.run(Intent(app, LaunchEntry::class.java), 40) {
            // The wait ends only when the tab exists, its view is created and the sign-in block
            // shows, so the tap below hits a ready page.
            StartDriver.tab<PurseFragment>(it)?.let { f -> f.view != null && f.binding.content.layoutLogin.visibility == View.VISIBLE } == true
        }
        val page = StartDriver.tab<PurseFragment>(main)!!

        page.binding.content.layoutLogin.performClick()
        val end = System.currentTimeMillis() + 3000
        // Polls for up to 3 s in 20 ms steps until the block hides; if it never does, the
        // assertions below fail.
        while (page.binding.content.layoutLogin.visibility == View.VISIBLE && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        // A null Android id is replaced so the code is never "device:null".
        val code = "device:" + (Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID) ?: "")
        val account = JsonParser.parseString(server.wxAccount(code)).asJsonObject
        assertEquals(account["nickname"].asString, page.binding.content.tvNickname.text.toString())
        assertEquals(View.GONE, page.binding.content.layoutLogin.visibility)
    }
}
