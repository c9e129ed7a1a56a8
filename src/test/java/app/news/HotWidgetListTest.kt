package app.news

import android.content.Intent
import android.os.Looper
import app.common.base.util.storage.kv.SessionStore
import app.launch2.LaunchEntry
import app.main.MainActivity
import app.start.StartDriver
import app.widget.hot.worker.HotNewsWorker
import backend.AppBackendServer
import com.vellafen.apiimpl.news.appwidget.hot.HotListService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The widget's hot-list worker (the task the widget's provider schedules) loads the hot list
 * from the content SDK (the Baidu stand-in, serving the backend's news store), and the widget's list
 * service then gives those items.
 */
@RunWith(RobolectricTestRunner::class)
class HotWidgetListTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            val server = AppBackendServer().start()
            server.setAppConfig("{\"c\":{\"tab1\":{\"type\":\"1306\"}},\"msgCfg\":{\"baidu\":{\"appid\":\"cpu-app\"}},\"params\":{}}")
            // the hot list's channel id is a hidden string, so the loader asks the SDK for its default channel 1022
            server.setNews("1022", "[{\"title\":\"Storm warning\",\"from\":\"Desk\",\"timestamp\":\"1700000000\",\"url\":\"http://127.0.0.1/s\"}]")
        }
    }

    @Test
    fun workerLoadsTheHotListTheWidgetShows() {
        StartDriver.phone()
        SessionStore.put(StartDriver.consentKey, System.currentTimeMillis())
        val app = RuntimeEnvironment.getApplication()
        StartDriver.run(Intent(app, LaunchEntry::class.java), 40) { it is MainActivity }

        @Suppress("OPT_IN_USAGE")
        val work = GlobalScope.async(Dispatchers.IO) { HotNewsWorker().doWork() }
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && !work.isCompleted) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        val factory = HotListService.HotListRemoteViewsFactory(app).apply { onDataSetChanged() }
        assertEquals(listOf("Storm warning"), factory.items?.map { it.label })
    }
}
