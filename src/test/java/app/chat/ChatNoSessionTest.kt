/*
 * Launches the app with the chat page as its only tab and an empty session list, waits until the
 * page's state layout shows EMPTY, and checks that no conversation was picked and that sessions
 * were asked for once. The backend is started once for the class in the companion, and the device
 * id is written to secure settings before the launch.
 */
package app.chat

import android.content.Intent
import android.provider.Settings
import app.common.base.util.storage.kv.SessionStore
import app.launch2.LaunchEntry
import app.start.StartDriver
import app.strings.StringDecoder
import backend.AppBackendServer
import com.mc.cpyr.chat.ui.HomeFragment
import com.vellafen.baselib.view.state.StateStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The chat tab when the red-packet API serves no session: the page shows its empty state and opens no conversation. */
@RunWith(RobolectricTestRunner::class)
class ChatNoSessionTest {

    companion object {
        lateinit var server: AppBackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = AppBackendServer().start()
            server.setAppConfig("{\"c\":{\"tab1\":{\"type\":\"900\"}},\"params\":{}}")
            // An empty JSON array, so the backend answers with no sessions at all.
            server.setChatSessions("[]")
        }
    }

    @Test
    fun noServedSessionShowsTheEmptyState() {
        StartDriver.phone()
        SessionStore.put(StartDriver.consentKey, System.currentTimeMillis())
        // the device id the guest login sends, under its (hidden) setting name
        val app = RuntimeEnvironment.getApplication()
        // Written before the launch, so the value is already there whenever the app reads it.
        Settings.Secure.putString(app.contentResolver, StringDecoder.decode(byteArrayOf(), 220), "device-2")
        val main = StartDriver.run(Intent(app, LaunchEntry::class.java), 40) {
            // The run ends as soon as the chat tab exists and its state layout reports EMPTY; a
            // null at any step keeps it going.
            StartDriver.tab<HomeFragment>(it)?.binding?.stateLayout?.status == StateStatus.EMPTY
        }
        val page = StartDriver.tab<HomeFragment>(main)!!
        assertEquals(StateStatus.EMPTY, page.binding.stateLayout.status)
        // With no session there is nothing to open, so conversationId stays null.
        assertNull(page.conversationId)
        // The empty answer must not lead to a second request for sessions.
        assertEquals(1, server.callCount("/redPackMsg/v1/get_session"))
    }
}
