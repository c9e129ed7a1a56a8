package app.start

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.launch2.LaunchEntry
import app.main.MainActivity
import app.pager.adapter.PageListAdapter
import backend.AppBackendServer
import com.tz.scenes.impl.manager.event.TaEvent
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import net.qgandroidvmk.dchctsapple.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (not part of the test run): starts the backend stand-in and the app
 * from its launcher as on a phone's first start, accepts the consent, follows the activities the
 * app opens up to the main screen, and for each screen prints its views and writes a screenshot under target/start/.
 * Through the stand-in's admin calls it serves an app config naming four tabs (Mine, Lottery, News,
 * Chat), news channels and items, the lottery info, withdraw tiers and chat sessions; on the main
 * screen it taps each tab in turn and shows its page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {

    @Test
    fun start() {
        val server = AppBackendServer().start()
        // the tabs by type: Mine 1306, Lottery 1307 (enabled by "a.lottery", the placeholder of its hidden value), News 4, Chat 900
        admin(server, "admin/appCfg", "{\"a\":{\"lottery\":\"s59_\"},\"c\":{\"tab1\":{\"type\":\"1306\"},"
            + "\"tab2\":{\"type\":\"1307\"},\"tab3\":{\"type\":\"4\"},\"tab4\":{\"type\":\"900\"}},\"params\":{}}")
        admin(server, "admin/withdrawTiers", "[{\"times\":\"1\",\"money\":\"0.5\",\"coins\":\"5000\"},"
            + "{\"times\":\"1\",\"money\":\"1\",\"coins\":\"10000\"}]")
        admin(server, "admin/lotteryInfo", "{\"totalCount\":30,\"remainCount\":12,\"autoLottery\":false,"
            + "\"tasks\":[{\"target\":5},{\"target\":10},{\"target\":15}]}")
        admin(server, "admin/newsTabs", "[{\"name\":\"Hot\",\"c\":\"7\",\"available\":true},"
            + "{\"name\":\"Local\",\"c\":\"8\",\"available\":true}]")
        admin(server, "admin/news?ctype=7", "[{\"title\":\"Rain expected on the weekend\",\"from\":\"Daily\"},"
            + "{\"title\":\"New park opens downtown\",\"from\":\"City\"}]")
        admin(server, "admin/news?ctype=8", "[{\"title\":\"Market hours change\",\"from\":\"Local\"}]")
        admin(server, "admin/chatSessions", "[{\"gid\":1,\"pid\":\"p1\",\"sessionId\":\"room-7\",\"sessionName\":\"Lucky group\"},"
            + "{\"gid\":2,\"pid\":\"p2\",\"sessionId\":\"room-8\",\"sessionName\":\"Walkers\"}]")
        val app = RuntimeEnvironment.getApplication()
        StartDriver.phone()
        var shots = 0
        val last = StartDriver.run(Intent(app, LaunchEntry::class.java), 30) { activity ->
            val welcome = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
                ?.firstOrNull { it is DialogFragment && it.dialog?.findViewById<View>(R.id.accept_button) != null } as DialogFragment?
            if (welcome != null) {
                show(welcome.dialog!!.window!!.decorView, "${++shots}-${welcome.javaClass.simpleName}")
                welcome.dialog!!.findViewById<View>(R.id.accept_button)!!.performClick()
            }
            activity is MainActivity || activity.isFinishing && activity.javaClass != LaunchEntry::class.java
        }
        show(last.window.decorView, "${++shots}-${last.javaClass.simpleName}")
        println("On screen: ${last.javaClass.name}${if (last.isFinishing) " (finishing)" else ""}")
        // a tap on each tab of the main screen's tab bar in turn, then its page's views and the screen
        val tabs = (last as? MainActivity)?.findViewById<TabLayout>(R.id.main_bottom_layout)
        val pages = (last as? MainActivity)?.findViewById<ViewPager>(R.id.main_viewpager)?.adapter as PageListAdapter?
        for (i in 0 until (tabs?.tabCount ?: 0)) {
            tabs!!.getTabAt(i)!!.view.performClick()
            wait(5)
            val item = pages!!.items[i]
            println("Tab ${i + 1} (type ${item.getType()}, selected: ${tabs.selectedTabPosition == i}): ${item.fragment?.javaClass?.name}")
            show(last.window.decorView, "${++shots}-${last.javaClass.simpleName}-tab${i + 1}", item.fragment?.view)
        }
        // the scene engine's first round (the TA work, 15 s after a first start) has come: the program is still up
        val round = { WorkManager.getInstance(app).getWorkInfosForUniqueWork(TaEvent.TAWork.workName).get() }
        var waited = 0
        while (round().none { it.state == WorkInfo.State.SUCCEEDED || it.runAttemptCount > 0 } && waited++ < 30) wait(1)
        println("Scene round (TA work): ${round().map { "${it.state} after ${it.runAttemptCount} run(s)" }}; on screen: ${last.javaClass.name}${if (last.isFinishing) " (finishing)" else ""}")
        server.stop()
    }

    /** One of the backend stand-in's admin calls (a PUT of [body] to [path]), over HTTP as any client makes it. */
    private fun admin(server: AppBackendServer, path: String, body: String) {
        val connection = URL(server.url() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        check(connection.responseCode == 200) { "PUT $path: ${connection.responseCode}" }
        connection.disconnect()
    }

    /** Lets the app run for [seconds]: the main looper (its clock running with the time spent) and the app's own threads. */
    private fun wait(seconds: Int) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    /** Prints the views of [shown] (the whole screen unless a part is named) and writes a screenshot of [root]. */
    private fun show(root: View, name: String, shown: View? = root) {
        println("== $name")
        shown?.let { print(it, "") }
        val width = 1080
        val height = 1920
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, width, root.measuredHeight.coerceAtLeast(1))
        val bitmap = Bitmap.createBitmap(width, root.measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start/$name.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $file")
    }

    private fun print(view: View, indent: String) {
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? android.widget.TextView)?.text?.takeIf { it.isNotEmpty() }
        println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}${text?.let { " \"$it\"" } ?: ""}${if (view.visibility != View.VISIBLE) " (hidden)" else ""}")
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
