package app.wallet

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import android.provider.Settings
import app.wxlogin.fragment.WxLoginFragment
import backend.AppBackendServer
import com.mc.cpyr.wxsdk.WXManager
import com.vimedia.social.SocialManager
import net.qgandroidvmk.dchctsapple.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The WeChat login dialog on the WeChat auth plumbing: with the agreement unticked a
 * login tap only warns; ticked, the tap asks for the login token, then signs in through the
 * social SDK: set to answer that WeChat is not installed, the dialog says so; as it answers by
 * default, the phone's WeChat account (kept by the backend stand-in) is signed in.
 */
@RunWith(RobolectricTestRunner::class)
class WeChatLoginDialogTest {

    companion object {
        lateinit var server: AppBackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = AppBackendServer().start()
        }
    }

    @After
    fun signInAgain() = SocialManager.getInstance().setAnswer(SocialManager.CODE_SUCCESS)

    private fun open(): View {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = WxLoginFragment()
        dialog.show(activity.supportFragmentManager, "wx")
        shadowOf(Looper.getMainLooper()).idle()
        return dialog.dialog!!.window!!.decorView
    }

    private fun idle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        } while (System.currentTimeMillis() < end)
    }

    @Test
    fun loginTapWarnsWithoutAgreementAndReportsWeChatMissing() {
        SocialManager.getInstance().setAnswer(SocialManager.CODE_NOT_INSTALLED)
        val root = open()

        root.findViewById<View>(R.id.wx_agree_iv)!!.performClick()
        root.findViewById<View>(R.id.wx_login_btn)!!.performClick()
        idle(600)
        assertEquals("需要同意协议", ShadowToast.getTextOfLatestToast())

        root.findViewById<View>(R.id.wx_agree_iv)!!.performClick()
        root.findViewById<View>(R.id.wx_login_btn)!!.performClick()
        idle(1500)
        assertEquals("WeChat is not installed", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun loginTapSignsInThePhonesWeChatAccount() {
        val root = open()
        root.findViewById<View>(R.id.wx_login_btn)!!.performClick()
        idle(1500)
        assertEquals(true, WXManager.loginState.value)
        val androidId = Settings.Secure.getString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID)
        assertNotNull(server.wxAccount("device:" + (androidId ?: "")))
    }
}
