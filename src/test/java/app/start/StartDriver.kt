package app.start

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.Fragment
import app.main.MainActivity
import java.time.Duration
import app.strings.StringDecoder
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Runs the program as a phone would: builds each activity the app starts (the launcher first),
 * letting the main looper (its clock running with the time spent) and the app's own background
 * threads run, until [done] holds or the time is up. Returns the last activity started.
 */
object StartDriver {

    /** The key under which the welcome dialogs keep the time of the user's consent. */
    val consentKey = StringDecoder.decode(byteArrayOf(), 126)

    /** The phone the app starts on: the phone permission granted, and the secure setting the request signer reads (a phone always has it). */
    fun phone() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        Settings.Secure.putString(app.contentResolver, StringDecoder.decode(byteArrayOf(), 52), "9774d56d682e549c")
    }

    /** The tab page of type [T] that the main screen shows, if [activity] is it. */
    inline fun <reified T : Fragment> tab(activity: Activity): T? =
        (activity as? MainActivity)?.supportFragmentManager?.fragments?.firstOrNull { it is T } as T?

    @Suppress("UNCHECKED_CAST")
    fun run(first: Intent, seconds: Int, done: (Activity) -> Boolean): Activity {
        val app = RuntimeEnvironment.getApplication()
        var current: Activity = Robolectric.buildActivity(Class.forName(first.component!!.className) as Class<Activity>, first).setup().get()
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end && !done(current)) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(app).nextStartedActivity
            val target = next?.component?.className ?: next?.let { app.packageManager.resolveActivity(it, 0)?.activityInfo?.name }
            if (target != null) {
                current = Robolectric.buildActivity(Class.forName(target) as Class<Activity>, next).setup().get()
            } else {
                // the phone's clock runs on: the main looper's delayed posts (timeouts) come due as time passes
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            }
        }
        return current
    }
}
