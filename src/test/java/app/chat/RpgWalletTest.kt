package app.chat

import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.message.model.UserInfo
import app.net.api.SessionRepository
import app.rpg.main.ui.page.viewmodel.WithdrawCoroutine
import app.start.StartDriver
import app.util.ScopeUtil
import app.wallet.pay.WalletWxListener
import backend.AppBackendServer
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.mc.cpyr.rpg.main.ui.wallet.WalletFragment
import com.mc.cpyr.wxsdk.WXManager
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/**
 * The rpg wallet page (by its route). Its view can't be made here (its toolbar asks for a
 * system service under a hidden name), so the page is kept without it and its view model is
 * followed: it loads the signed-in user's wallet; a user without a WeChat openid signs in with
 * WeChat and binds the account (`bind_wx`); a tier within the red tickets is withdrawn (the
 * tickets go down by its amount at the exchange rate), one past them is refused.
 */
@RunWith(RobolectricTestRunner::class)
class RpgWalletTest {

    companion object {
        lateinit var server: AppBackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = AppBackendServer().start()
            server.setWalletTiers("[{\"type\":1,\"amount\":\"0.3\",\"desc\":\"\",\"total_num\":3,\"day_num\":1}," +
                "{\"type\":2,\"amount\":\"5\",\"desc\":\"\",\"total_num\":1,\"day_num\":1}]")
        }
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    @Test
    fun walletBindsWeChatAndWithdrawsWithinTheRedTickets() {
        StartDriver.phone()
        // a guest signed in on the rpg login page
        val value = URLEncoder.encode("{\"androidid\":\"device-9\"}", "UTF-8")
        val answer = JsonParser.parseString(URL(server.url() + "redPackUser/v5/guest_login?value=$value").readText()).asJsonObject
        val user = Gson().fromJson(answer["data"], UserInfo::class.java)
        SessionRepository.saveSession(user)
        server.setRedTickets(user.userid, 100)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ARouter.getInstance().build("/rpg/fragment/wallet").navigation() as WalletFragment
        activity.supportFragmentManager.beginTransaction().add(page, "wallet")
            .setMaxLifecycle(page, Lifecycle.State.CREATED).commitNow()
        val model = page.viewModel
        waitFor { model.walletState.value?.isSuccess() == true }
        assertEquals(100, model.walletState.value?.data?.redTicket)

        WXManager(activity, page).loadToken(WalletWxListener(page), true)
        waitFor { server.callCount("/redPackUser/v5/bind_wx") == 1 }
        // the phone's WeChat account is bound to the user
        val code = "device:" + (Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID) ?: "")
        val account = JsonParser.parseString(server.wxAccount(code)).asJsonObject
        assertEquals(account["openid"].asString, JsonParser.parseString(server.chatUser("device-9")).asJsonObject["openid"].asString)

        ScopeUtil.launchScope(model, WithdrawCoroutine(model, 1, "0.3", null))
        waitFor { model.walletState.value?.data?.redTicket == 70 }
        assertEquals(70, model.walletState.value?.data?.redTicket)

        ScopeUtil.launchScope(model, WithdrawCoroutine(model, 2, "5", null))
        waitFor { ShadowToast.getTextOfLatestToast() == "not enough red tickets" }
        assertEquals("not enough red tickets", ShadowToast.getTextOfLatestToast())
        assertEquals(70, JsonParser.parseString(server.chatUser("device-9")).asJsonObject["redTicket"].asInt)
    }
}
