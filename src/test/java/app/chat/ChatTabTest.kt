package app.chat

import android.content.Intent
import android.provider.Settings
import app.common.base.util.storage.kv.SessionStore
import app.launch2.LaunchEntry
import app.start.StartDriver
import app.strings.StringDecoder
import backend.AppBackendServer
import com.mc.cpyr.chat.ui.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The chat tab (type 900), named by the served config: it signs in as a guest on the
 * red-packet API with the device's id, loads the served sessions and opens the first one.
 */
@RunWith(RobolectricTestRunner::class)
class ChatTabTest {

    companion object {
        lateinit var server: AppBackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = AppBackendServer().start()
            server.setAppConfig("{\"c\":{\"tab1\":{\"type\":\"900\"}},\"params\":{}}")
            server.setChatSessions("[{\"gid\":1,\"pid\":\"p1\",\"sessionId\":\"room-7\",\"sessionName\":\"Group\"}," +
                "{\"gid\":2,\"pid\":\"p2\",\"sessionId\":\"room-8\",\"sessionName\":\"Other\"}]")
        }
    }

    @Test
    fun chatTabOpensTheFirstServedSession() {
        StartDriver.phone()
        SessionStore.put(StartDriver.consentKey, System.currentTimeMillis())
        // The app reads the device id under its (hidden) setting name, i.e. the placeholder.
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, StringDecoder.decode(byteArrayOf(), 220), "device-1")
        val main = StartDriver.run(Intent(app, LaunchEntry::class.java), 40) {
            StartDriver.tab<HomeFragment>(it)?.conversationId != null
        }
        assertEquals("room-7", StartDriver.tab<HomeFragment>(main)?.conversationId)
        assertEquals(1, server.callCount("/redPackUser/v5/guest_login"))
        assertEquals(true, server.chatUser("device-1") != null)
    }
}
