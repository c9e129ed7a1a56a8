package app.chat

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.recyclerview.widget.RecyclerView
import app.common.base.util.storage.kv.SessionStore
import app.launch2.LaunchEntry
import app.message.model.Message2
import app.start.StartDriver
import app.strings.StringDecoder
import backend.AppBackendServer
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.chat.work.IMWork
import com.mc.cpyr.rgp.model.data.MsgType
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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
        // a new message is added at the end of the list, and the list is told so
        val chat = StartDriver.tab<HomeFragment>(main)!!
        var inserted = -1
        chat.messageAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted = positionStart }
        })
        IMWork.messageQueue.value = Message2(message = "hello", type = MsgType.DEFAULT.type)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(chat.messageAdapter.items.size - 1, inserted)
    }
}
