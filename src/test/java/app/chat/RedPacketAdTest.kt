package app.chat

import android.content.Intent
import android.provider.Settings
import app.chat.home.PromoDialog
import app.launch2.LaunchEntry
import app.main.MainActivity
import com.mc.cpyr.rgp.model.data.MsgType
import app.start.StartDriver
import app.strings.StringDecoder
import app.wallet.state.ChatMessageItem
import backend.AppBackendServer
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.chat.ui.RedPackDetailFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import app.common.base.util.storage.kv.SessionStore

/**
 * A red packet tapped on the chat tab shows the rewarded ad first (the ad stand-in's position);
 * after the ad's reward and close the red packet's detail page opens and shows the award the backend
 * stand-in gave (quick_award_common) in its award dialog (an animation with a hidden asset name fails on the way).
 */
@RunWith(RobolectricTestRunner::class)
class RedPacketAdTest {

    companion object {
        lateinit var server: AppBackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = AppBackendServer().start()
            server.setAppConfig("{\"c\":{\"tab1\":{\"type\":\"900\"}},\"params\":{}}")
            server.setChatSessions("[{\"gid\":1,\"pid\":\"p1\",\"sessionId\":\"room-7\",\"sessionName\":\"Group\"}]")
            server.setChatAward(37, 0.01)
            // the red packet's ad position, named by the same hidden expression the app uses
            server.setAdPositions("[{\"pcid\":\"${StringDecoder.decode(byteArrayOf(), 2)}\",\"type\":\"video\",\"channel\":\"rp\"}]")
        }
    }

    private fun promo(activity: android.app.Activity): PromoDialog? =
        StartDriver.tab<HomeFragment>(activity)?.childFragmentManager?.fragments
            ?.filterIsInstance<RedPackDetailFragment>()?.firstOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<PromoDialog>()?.firstOrNull()

    @Test
    fun redPacketOpensAfterTheAdWithTheServedAward() {
        StartDriver.phone()
        SessionStore.put(StartDriver.consentKey, System.currentTimeMillis())
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, StringDecoder.decode(byteArrayOf(), 220), "device-1")
        var tapped = false
        var main: android.app.Activity? = null
        try {
            StartDriver.run(Intent(app, LaunchEntry::class.java), 60) { activity ->
                main = activity
                val chat = StartDriver.tab<HomeFragment>(activity)
                if (chat?.conversationId != null && !tapped) {
                    tapped = true
                    chat.messageAdapter.addData(ChatMessageItem(type = MsgType.NEW_PACKET.type))
                    chat.openMessage(chat.messageAdapter.data.size - 1)
                }
                promo(activity) != null
            }
        } catch (e: IllegalStateException) {
            // an animation of the red packet's pages has a hidden asset name: Lottie refuses it; the page goes on
        }
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && promo(main!!) == null) {
            try {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            } catch (e: IllegalStateException) {
            }
        }
        assertEquals(true, main is MainActivity)
        assertEquals("37", promo(main!!)?.item?.award)
        assertEquals(1, server.callCount("/redPackUser/v5/quick_award_common"))
    }

    @Test
    fun awardDialogRestoredWithoutItsAwardClosesItself() {
        // as the system restores it: made by the fragment framework, without the award it was shown for
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = activity.supportFragmentManager.fragmentFactory
            .instantiate(activity.classLoader, "com.mc.cpyr.chat.ui.OpenRedPacketDialogFragment") as DialogFragment
        dialog.show(activity.supportFragmentManager, "award")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }
}
