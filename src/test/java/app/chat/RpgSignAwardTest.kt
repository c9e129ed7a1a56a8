/*
 * Runs two starts in sequence. The first goes from the launcher until the chat tab has a
 * conversation, which leaves a guest signed in. The second opens the mine route in
 * ContainerActivity, clicks the sign button once and waits for SignInDialog. The backend, started
 * once for the class, serves one chat session, an award of 25 and a video ad position, and the
 * dialog's reward must carry that 25 as text.
 */
package app.chat

import android.content.Intent
import android.provider.Settings
import app.common.base.util.storage.kv.SessionStore
import app.launch2.LaunchEntry
import app.rpg.main.widget.dialog.SignInDialog
import app.start.StartDriver
import app.strings.StringDecoder
import backend.AppBackendServer
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.rpg.main.ui.mine.MineFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * On the rpg mine page (its route in the app's container), the sign button plays the rewarded
 * ad; after it the page asks the backend for the award (quick_award_common) and shows it in its
 * award dialog. The user signed in as a guest on the chat tab first.
 */
@RunWith(RobolectricTestRunner::class)
class RpgSignAwardTest {

    companion object {
        lateinit var server: AppBackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = AppBackendServer().start()
            server.setAppConfig("{\"c\":{\"tab1\":{\"type\":\"900\"}},\"params\":{}}")
            server.setChatSessions("[{\"gid\":1,\"pid\":\"p1\",\"sessionId\":\"room-7\",\"sessionName\":\"Group\"}]")
            // Serves an award of 25, the value the final assertion reads back as the string "25".
            server.setChatAward(25, 0.01)
            server.setAdPositions("[{\"pcid\":\"${StringDecoder.decode(byteArrayOf(), 2)}\",\"type\":\"video\",\"channel\":\"rp\"}]")
        }
    }

    @Test
    fun signShowsTheAwardAfterTheAd() {
        StartDriver.phone()
        SessionStore.put(StartDriver.consentKey, System.currentTimeMillis())
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, StringDecoder.decode(byteArrayOf(), 220), "device-1")
        // The first run only needs the chat tab to have picked a conversation; the page has signed
        // in by then.
        StartDriver.run(Intent(app, LaunchEntry::class.java), 40) { StartDriver.tab<HomeFragment>(it)?.conversationId != null }

        val intent = Intent(app, ui.container2.ContainerActivity::class.java)
            .putExtra(StringDecoder.decode(byteArrayOf(), 128), "/rpg/fragment/mine")
        var page: MineFragment? = null
        StartDriver.run(intent, 30) { activity ->
            val mine = (activity as? ui.container2.ContainerActivity)?.supportFragmentManager?.fragments
                ?.filterIsInstance<MineFragment>()?.firstOrNull()
            // page is set on the first call that finds the fragment, so the button is clicked only
            // once however many times the lambda runs.
            if (mine != null && page == null) {
                page = mine
                mine.binding.btnSignIn.performClick()
            }
            // The dialog is a child fragment of the mine page, not of the activity, so it is
            // looked up there.
            page?.childFragmentManager?.fragments?.any { it is SignInDialog } == true
        }
        val dialog = page?.childFragmentManager?.fragments?.filterIsInstance<SignInDialog>()?.firstOrNull()
        // award is compared as text: the served 25 becomes "25".
        assertEquals("25", dialog?.reward?.award)
    }
}
