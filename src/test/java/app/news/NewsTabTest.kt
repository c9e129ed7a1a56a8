package app.news

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.common.base.util.storage.kv.SessionStore
import app.device.util.FileText
import app.feed.tabs.NewsMultiFragment
import app.launch2.LaunchEntry
import app.main.MainActivity
import app.news.single.NewsSingleFragment
import app.share.model.ShareParams
import app.start.StartDriver
import backend.AppBackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The news tab (type 4 in the served default config): once the SDK is ready, the app config's
 * poster picks the news page's mode; the page loads the served channels, shows one tab per channel,
 * and the first channel's page lists that channel's served items.
 */
@RunWith(RobolectricTestRunner::class)
class NewsTabTest {

    companion object {
        lateinit var server: AppBackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = AppBackendServer().start()
            server.setNewsTabs("[{\"name\":\"Hot\",\"c\":\"7\",\"available\":true}]")
            server.setNews("7", "[{\"title\":\"First\"},{\"title\":\"Second\"}]")
        }
    }

    private fun all(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private fun pages(activity: android.app.Activity): List<Fragment> =
        (activity as? MainActivity)?.supportFragmentManager?.let { all(it) } ?: emptyList()

    @Test
    fun newsTabShowsTheServedChannelsAndTheFirstOnesItems() {
        StartDriver.phone()
        SessionStore.put(StartDriver.consentKey, System.currentTimeMillis())
        val main = StartDriver.run(Intent(RuntimeEnvironment.getApplication(), LaunchEntry::class.java), 40) {
            pages(it).filterIsInstance<NewsSingleFragment>().any { page -> page.adapter.items.isNotEmpty() }
        }
        val tabs = pages(main).filterIsInstance<NewsMultiFragment>().single()
        assertEquals(1, tabs.adapter.count)
        assertNotNull(server.lastNewsQuery("getTab"))
        assertEquals("7", server.lastNewsQuery("getMsg")!!["ctype"])
        val channel = pages(main).filterIsInstance<NewsSingleFragment>().single()
        assertEquals(listOf("First", "Second"), channel.adapter.items.filterIsInstance<ShareParams>().map { it.label })
        // a cache file whose folder can't be made is reported as not written
        val blocker = File(main.cacheDir, "blocker").apply { writeText("") }
        assertFalse(FileText.writeText(File(blocker, "news/cache.json").path, "[]"))
    }
}
