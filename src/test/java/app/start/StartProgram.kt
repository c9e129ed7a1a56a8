package app.start

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.launch2.LaunchEntry
import app.main.MainActivity
import backend.AppBackendServer
import java.io.File
import net.qgandroidvmk.dchctsapple.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (not part of the test run): starts the backend stand-in and the app
 * from its launcher as on a phone's first start, accepts the consent, follows the activities the
 * app opens up to the main screen, and for each screen prints its views and writes a screenshot under target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {

    @Test
    fun start() {
        val server = AppBackendServer().start()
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
        server.stop()
    }

    private fun show(root: View, name: String) {
        println("== $name")
        print(root, "")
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
