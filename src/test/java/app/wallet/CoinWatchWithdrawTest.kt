package app.wallet

import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.bootstrap.SdkBootstrap
import app.start.StartDriver
import backend.AppBackendServer
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonParser
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The coin withdraw page (by its route). Its views can't attach here (their gradients' colours
 * are hidden strings), so the page is kept without them and its watch-video withdraw is run as its
 * confirm runs it: it signs in with WeChat (the phone's account, kept by the backend stand-in) and
 * the coins API pays the day's video withdraw to that account.
 */
@RunWith(RobolectricTestRunner::class)
class CoinWatchWithdrawTest {

    companion object {
        lateinit var server: AppBackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = AppBackendServer().start()
            server.setCoinsConfig("{\"watch_value\":\"0.3\"}")
        }
    }

    @Test
    fun watchVideoWithdrawPaysTheWeChatAccount() {
        StartDriver.phone()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ARouter.getInstance().build("/withdraw/coin/main").navigation() as WithDrawCoinFragment
        activity.supportFragmentManager.beginTransaction().add(page, "withdraw")
            .setMaxLifecycle(page, Lifecycle.State.CREATED).commitNow()

        page.withdrawing = true
        page.wxManager.value.loadToken(page.wxListener)
        val imei = SdkBootstrap.instance.deviceId
        val end = System.currentTimeMillis() + 5_000
        while (server.withdrawals(imei) == "[]" && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        val code = "device:" + (Settings.Secure.getString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID) ?: "")
        val openid = JsonParser.parseString(server.wxAccount(code)).asJsonObject["openid"].asString
        val paid = JsonParser.parseString(server.withdrawals(imei)).asJsonArray
        assertEquals(1, paid.size())
        assertEquals(openid, paid[0].asJsonObject["desc"].asString)
        assertEquals("0.3", paid[0].asJsonObject["amount"].asString)
    }
}
