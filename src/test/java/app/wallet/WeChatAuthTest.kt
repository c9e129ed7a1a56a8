package app.wallet

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.wxlogin.fragment.WxLoginFragment
import backend.AppBackendServer
import com.mc.cpyr.wxsdk.WXManager
import com.tencent.mm.opensdk.channel.a.b as MessageChecksum
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.xd.run.wxapi.WXEntryActivity
import net.qgandroidvmk.dchctsapple.R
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
 * With the WeChat app on the phone, a sign-in (the WeChat login dialog's tap) waits for
 * WeChat, whose answer comes to the app's WXEntryActivity as WeChat delivers it: a sign-in code
 * signs in the account the backend stand-in keeps for it; a cancel is reported as such.
 */
@RunWith(RobolectricTestRunner::class)
class WeChatAuthTest {

    companion object {
        lateinit var server: AppBackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = AppBackendServer().start()
        }
    }

    /**
     * Runs at least one 20 ms step even when millis is 0. It checks done after each step and
     * returns at the deadline even if done never holds, leaving the outcome to the assertions.
     */
    private fun idle(millis: Long, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        } while (System.currentTimeMillis() < end && !done())
    }

    /** WeChat's part: its answer to the sign-in request, sent to the app's WXEntryActivity. */
    private fun answer(errCode: Int, code: String?) {
        // The reply's fields go into the extras bundle through the open SDK's own toBundle.
        val resp = SendAuth.Resp().apply { this.errCode = errCode; this.code = code }
        val extras = Bundle().also { resp.toBundle(it) }
        // The content, SDK version and package below are the same three values the checksum is
        // computed from, so the checksum extra matches the message it travels with.
        val content = "weixin://sendresp"
        val version = 638067200
        val intent = Intent(RuntimeEnvironment.getApplication(), WXEntryActivity::class.java)
            .putExtras(extras)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", version)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", MessageChecksum.a(content, version, "com.tencent.mm"))
        // setup takes the activity through its lifecycle so its launch intent is handled.
        Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup()
        idle(1500)
    }

    @Test
    fun weChatsAnswerSignsInOrCancels() {
        val app = RuntimeEnvironment.getApplication()
        // Without this package the phone has no WeChat app.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = WxLoginFragment()
        dialog.show(activity.supportFragmentManager, "wx")
        // Gives the dialog time to show before its button is looked up in the window's views.
        idle(300)
        val login = dialog.dialog!!.window!!.decorView.findViewById<View>(R.id.wx_login_btn)!!

        login.performClick()
        idle(600)
        // The tap alone must not sign in; the app stays signed out until an answer arrives.
        assertEquals(false, WXManager.loginState.value)
        answer(BaseResp.ErrCode.ERR_USER_CANCEL, null)
        // Waits up to 10 s for any toast, then checks that it reports the cancel.
        idle(10_000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("WeChat sign-in cancelled", ShadowToast.getTextOfLatestToast())

        login.performClick()
        idle(600)
        // A second tap starts a new request, so this answer goes to a pending sign-in rather than
        // to the cancelled one.
        answer(BaseResp.ErrCode.ERR_OK, "code-from-wechat")
        idle(10_000) { WXManager.loginState.value == true }
        assertNotNull(server.wxAccount("code-from-wechat"))
        assertEquals(true, WXManager.loginState.value)
    }
}
