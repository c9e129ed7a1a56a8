package app.start

import android.os.Looper
import androidx.fragment.app.Fragment
import app.application.MainApplication
import app.route.fragment.RouteObservable
import app.routing.UrlRouter
import app.util.DisplayUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The process start: the manifest's Application sets the app component and starts the router. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun applicationSetsTheComponentTheAppReads() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MainApplication)
        val density = app.resources.displayMetrics.density
        assertEquals((12f * density + 0.5f).toInt(), DisplayUtil.dpToPx(12f))
    }

    @Test
    fun routeWithoutAPageEndsInAnError() {
        // MainActivity's tabs ask the router for their fragments; a page with no @Route class
        // (the vest home of the money mode is not in the tree) gets an error, not a fragment.
        val results = mutableListOf<Any>()
        RouteObservable("/vestB1/fm/home").subscribe({ f: Fragment -> results.add(f) }, { e -> results.add(e) })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, results.size)
        assertTrue(results[0] is NullPointerException)
    }

    @Test
    fun callbacksRouteTheRedEnvelopeLinkToTheMainScreen() {
        // AppRouteCallback, run by the Application, maps the link paths to the main screen's route.
        var target: String? = null
        UrlRouter.instance.navigate("redenvelopes", null) { target = it }
        assertEquals("/app/main", target)
    }
}
