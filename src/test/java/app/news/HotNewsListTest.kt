package app.news

import android.content.Intent
import android.os.Looper
import app.common.base.util.storage.kv.SessionStore
import app.launch2.LaunchEntry
import app.main.MainActivity
import app.news.panel.ArticleListFragment
import app.share.model.ShareParams
import app.start.StartDriver
import backend.AppBackendServer
import com.vellafen.apiimpl.news.ui.hot.HotNewsActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * After the app's start (the served config names the content SDK's app id), the hot-news page,
 * opened by the intent the home-screen widget sends, lists the items the content SDK (the Baidu
 * stand-in) serves from the backend stand-in's news store.
 */
@RunWith(RobolectricTestRunner::class)
class HotNewsListTest {

    companion object {
        lateinit var server: AppBackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = AppBackendServer().start()
            // the news config's content-SDK app id (block msgCfg.baidu)
            server.setAppConfig("{\"c\":{\"tab1\":{\"type\":\"1306\"}},\"msgCfg\":{\"baidu\":{\"appid\":\"cpu-app\"}},\"params\":{}}")
            // the page's channel id is a hidden string, so the loader asks the SDK for its default channel 1022
            server.setNews("1022", "[{\"title\":\"Rain due at noon\",\"from\":\"Desk\",\"timestamp\":\"1700000000\",\"url\":\"http://127.0.0.1/a\"}," +
                "{\"title\":\"Bridge reopens\",\"from\":\"Desk\",\"timestamp\":\"1700000100\",\"url\":\"http://127.0.0.1/b\"}]")
        }
    }

    @Test
    fun hotNewsPageListsTheServedItems() {
        StartDriver.phone()
        SessionStore.put(StartDriver.consentKey, System.currentTimeMillis())
        val app = RuntimeEnvironment.getApplication()
        StartDriver.run(Intent(app, LaunchEntry::class.java), 40) { it is MainActivity }
        val activity = Robolectric.buildActivity(HotNewsActivity::class.java, Intent(app, HotNewsActivity::class.java)).setup().get()
        val page = activity.supportFragmentManager.fragments.first { it is ArticleListFragment } as ArticleListFragment
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && page.listAdapter.items.none { it is ShareParams }) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertEquals(listOf("Rain due at noon", "Bridge reopens"), page.listAdapter.items.filterIsInstance<ShareParams>().map { it.label })
    }
}
