package app.chat

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import app.account.viewmodel.LoginViewModel
import app.start.StartDriver
import app.strings.StringDecoder
import backend.AppBackendServer
import com.game.core.login.ui.layout.BonusConfig
import com.google.gson.JsonParser
import com.mc.cpyr.rpg.main.ui.login.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The WeChat way: on the rpg login page (opened in the app's container by its route), with the
 * agreement ticked, the WeChat button signs in with WeChat (the phone's account, kept by the backend
 * stand-in), then on the red-packet API as that WeChat user (`wx_login`); the page holds the user
 * the server keeps for the account's openid.
 */
@RunWith(RobolectricTestRunner::class)
class RpgWeChatLoginTest {

    companion object {
        lateinit var server: AppBackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = AppBackendServer().start()
        }
    }

    @Test
    fun weChatLoginSignsInTheWeChatUser() {
        StartDriver.phone()
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, StringDecoder.decode(byteArrayOf(), 220), "device-6")
        val intent = Intent(app, ui.container2.ContainerActivity::class.java)
            .putExtra(StringDecoder.decode(byteArrayOf(), 128), "/rpg/fragment/login")
        val activity = Robolectric.buildActivity(ui.container2.ContainerActivity::class.java, intent).setup().get()
        val page = activity.supportFragmentManager.fragments.first { it is LoginFragment } as LoginFragment
        val views = page.binding as BonusConfig

        views.agreementCheckBox.isChecked = true
        views.wxLoginButton.performClick()
        val state = page.viewModel<LoginViewModel>().loginState
        val end = System.currentTimeMillis() + 5_000
        while (state.value?.isSuccess() != true && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val code = "device:" + (Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID) ?: "")
        val openid = JsonParser.parseString(server.wxAccount(code)).asJsonObject["openid"].asString
        assertEquals(openid, state.value?.data?.openid)
        val served = JsonParser.parseString(server.chatUserByOpenid(openid)).asJsonObject
        assertEquals(served["userid"].asString, state.value?.data?.userid)
        assertEquals(1, server.callCount("/redPackUser/v5/wx_login"))
    }
}
