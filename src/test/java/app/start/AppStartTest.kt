package app.start

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import androidx.work.WorkManager
import app.application.MainApplication
import app.bootstrap.worker.jobs.AliveWorker
import app.common.base.util.storage.kv.SessionStore
import app.dialog.span.WelcomeConfirmDialog
import app.dialog.span.WelcomeFragment
import app.launch2.LaunchEntry
import app.main.MainActivity
import app.pager.adapter.PageListAdapter
import app.route.fragment.RouteObservable
import app.routing.UrlRouter
import app.strings.StringDecoder
import app.ui.badge.BadgeView
import app.util.DisplayUtil
import backend.AppBackendServer
import net.qgandroidvmk.dchctsapple.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The process start: the manifest's Application sets the app component and starts the router. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    companion object {
        // the app's backend on loopback; it sets the base URL the app reads before the app starts
        lateinit var server: AppBackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            if (!::server.isInitialized) server = AppBackendServer().start()
        }
    }

    private fun dialog(activity: FragmentActivity, type: Class<*>): DialogFragment? =
        activity.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) } as DialogFragment?

    private fun click(fragment: DialogFragment, id: Int) {
        fragment.dialog!!.findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun declinedConsentKeepsAskingAndRequestsNothing() {
        StartDriver.phone()
        SessionStore.putString(StartDriver.consentKey, null)
        val calls = server.callCount("appCfg/v32")
        val launcher = StartDriver.run(Intent(RuntimeEnvironment.getApplication(), LaunchEntry::class.java), 10) {
            dialog(it as FragmentActivity, WelcomeFragment::class.java) != null
        } as FragmentActivity
        click(dialog(launcher, WelcomeFragment::class.java)!!, R.id.later_button)
        click(dialog(launcher, WelcomeConfirmDialog::class.java)!!, R.id.cancel_button)
        // the welcome is shown again; the start waits: no config request, the launcher stays
        assertNotNull(dialog(launcher, WelcomeFragment::class.java))
        assertFalse(launcher.isFinishing)
        assertEquals(calls, server.callCount("appCfg/v32"))
    }

    @Test
    fun launcherWithConsentReachesTheMainScreenWithTheServedTabs() {
        StartDriver.phone()
        server.setAppConfig("{\"c\":{\"tab1\":{\"type\":\"1306\"},\"tab2\":{\"type\":\"900\"}},\"params\":{}}")
        SessionStore.put(StartDriver.consentKey, System.currentTimeMillis())
        val main = StartDriver.run(Intent(RuntimeEnvironment.getApplication(), LaunchEntry::class.java), 40) { it is MainActivity }
        assertTrue(main is MainActivity)
        assertTrue(server.callCount("appCfg/v32") > 0)
        assertNotNull(server.lastSignedParams("appCfg/v32"))
        // the config call signs the network protocol parameter with the others
        assertTrue(server.lastSignedParams("appCfg/v32")!!.contains(StringDecoder.decode(byteArrayOf(), 24) + "="))
        // the HTTP log keeps each call's line, not its body (the served config's text)
        assertTrue(ShadowLog.getLogs().none { it.msg.contains("\"tab2\"") })
        // the tab strip holds the tabs the served config names, in its order
        val pages = (main as MainActivity).viewPager().adapter as PageListAdapter
        assertEquals(listOf(1306, 900), pages.items.map { it.getType() })
        assertEquals(2, main.tabLayout().tabCount)
        // a tab taken off the window and put back holds its views once
        val badge = main.tabLayout().getTabAt(0)!!.customView as BadgeView
        val strip = badge.parent as ViewGroup
        strip.removeView(badge)
        strip.addView(badge)
        assertEquals(1, badge.childCount)
        // the deferred SDK start ran from the init step: its background jobs are queued
        val alive = WorkManager.getInstance(main).getWorkInfosForUniqueWork(AliveWorker::class.java.name).get()
        assertTrue(alive.isNotEmpty())
    }

    @Test
    fun applicationSetsTheComponentTheAppReads() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MainApplication)
        val density = app.resources.displayMetrics.density
        assertEquals((12f * density + 0.5f).toInt(), DisplayUtil.dpToPx(12f))
    }

    @Test
    fun routeWithoutAPageEndsInAnError() {
        // MainActivity's tabs ask the router for their fragments; a path with no page gets an
        // error, not a fragment.
        val results = mutableListOf<Any>()
        RouteObservable("/vestA11/fm11/none").subscribe({ f: Fragment -> results.add(f) }, { e -> results.add(e) })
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
