package app.wallet

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.wxlogin.fragment.WxLoginFragment
import net.qgandroidvmk.dchctsapple.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The WeChat login dialog (W4) on the WeChat auth plumbing (W5): with the agreement unticked a
 * login tap only warns; ticked, the tap asks for the login token, then signs in through the
 * social SDK, which here answers that WeChat is not installed, and the dialog says so.
 */
@RunWith(RobolectricTestRunner::class)
class WeChatLoginDialogTest {

    private fun idle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        } while (System.currentTimeMillis() < end)
    }

    @Test
    fun loginTapWarnsWithoutAgreementAndReportsWeChatMissing() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = WxLoginFragment()
        dialog.show(activity.supportFragmentManager, "wx")
        shadowOf(Looper.getMainLooper()).idle()
        val root = dialog.dialog!!.window!!.decorView

        root.findViewById<View>(R.id.wx_agree_iv)!!.performClick()
        root.findViewById<View>(R.id.wx_login_btn)!!.performClick()
        idle(600)
        assertEquals("需要同意协议", ShadowToast.getTextOfLatestToast())

        root.findViewById<View>(R.id.wx_agree_iv)!!.performClick()
        root.findViewById<View>(R.id.wx_login_btn)!!.performClick()
        idle(1500)
        assertEquals("WeChat is not installed", ShadowToast.getTextOfLatestToast())
    }
}
