/*
 * Two Robolectric tests: one builds WebActivity from the intent its static starter sends, then
 * reads the title view and the web view's last loaded URL; the other hosts WebFragment alone in a
 * bare activity and asks its web client about a link.
 */
package app.news

import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.start.StartDriver
import app.webpage.WebActivity
import com.tz.gg.pipe.web.WebFragment
import net.qgandroidvmk.dchctsapple.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The web reader, started as the hot search starts it (title, URL, source), shows the title and loads the URL. */
@RunWith(RobolectricTestRunner::class)
class WebReaderTest {

    @Test
    fun theReaderOpenedWithAUrlLoadsIt() {
        StartDriver.phone()
        val app = RuntimeEnvironment.getApplication()
        val url = "https://news.example/search?q=rain"
        // Robolectric does not launch the activity here; the next line takes the recorded intent
        // from the shadow application.
        WebActivity.startActivity(app, "rain", url, 0, null)

        val started = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(WebActivity::class.java, started).setup().get()
        assertFalse(activity.isFinishing)
        assertEquals("rain", activity.findViewById<TextView>(R.id.title_view)!!.text.toString())
        assertEquals(url, shadowOf(activity.findViewById<WebView>(R.id.web_view)!!).lastLoadedUrl)
    }

    @Test
    fun theEmbeddedPageFollowsWebLinks() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = WebFragment()
        // commitNow attaches the fragment at once, so its view exists on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val web = page.view as WebView
        // A false answer means the WebView loads the link itself instead of the client taking it
        // over.
        assertFalse(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://news.example/next"))
    }
}
