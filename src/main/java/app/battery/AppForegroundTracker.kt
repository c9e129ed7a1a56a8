/*
 * Shows a resume ad when the user returns to the app after it spent more than 20 seconds in the
 * background. onActivityStopped decides whether the app has left the foreground and records the
 * time. onActivityResumed reads that flag and timestamp, may launch the ad, and then clears the
 * flag. Both callbacks share this state on one tracker instance, held lazily in the companion.
 */
package app.battery

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.ad.launch.AdLauncher
import app.crash.LogUtil
import app.crash.SystemServiceUtil
import app.strings.StringDecoder
import app.strings.StringDecoder as TextDecoder
import app.base.core.common.di.holder.AppComponentHolder
import lib.base.ui.ResumeAdPage

class AppForegroundTracker : Application.ActivityLifecycleCallbacks {

    /**
     * Set only in onActivityStopped and cleared on every resume, so a stop counts only if the app
     * has actually left the foreground.
     */
    private var wasInBackground = false
    /**
     * Taken at the stop that set the flag; later stops leave it alone while the flag is still
     * true.
     */
    private var backgroundedAt = 0L

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        LogUtil.info(StringDecoder.decode(byteArrayOf(), 127),
            StringDecoder.decode(byteArrayOf(), 174) + wasInBackground + StringDecoder.decode(byteArrayOf(), 147)
                + (System.currentTimeMillis() - backgroundedAt))
        // Returning after more than 20 seconds in the background shows an ad
        if (wasInBackground && System.currentTimeMillis() - backgroundedAt > 20000 &&
            activity is FragmentActivity && activity is ResumeAdPage) {
            LogUtil.info(TextDecoder.decode(byteArrayOf(), 173),
                StringDecoder.decode(byteArrayOf(), 46))
            // Example: stopped at 0 ms and resumed at 25,000 ms gives 25,000 > 20,000, so the ad
            // launches; resuming at exactly 20,000 ms does not.
            AdLauncher.launch(activity, StringDecoder.decode(byteArrayOf(), 218), AdStatusConsumer.instance)
        }
        // Cleared even when no ad is shown, so each return from the background can trigger at most
        // one ad.
        wasInBackground = false
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        // Skipped once the app is already marked as backgrounded, which keeps the first timestamp.
        if (!wasInBackground) {
            val application: Application = AppComponentHolder.baseAppComponent.application()
            val runningAppProcesses = SystemServiceUtil.getActivityManager().runningAppProcesses
            // The app is in the background unless its own process is still in the foreground
            var z = false
            // If the process list is null or has no foreground entry for this process, z stays
            // false and the app counts as backgrounded.
            if (runningAppProcesses != null) {
                val it = runningAppProcesses.iterator()
                while (true) {
                    if (it.hasNext()) {
                        val next = it.next()
                        // A match needs both foreground importance and this application's own
                        // process name.
                        if (ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND == next.importance &&
                            next.processName == application.applicationInfo.processName) {
                            z = true
                            break
                        }
                    } else {
                        break
                    }
                }
            }
            wasInBackground = !z
            // Also updated when the app is still in the foreground. That timestamp goes unused,
            // because the flag stays false.
            backgroundedAt = System.currentTimeMillis()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        /**
         * One tracker is created on first access and shared after that.
         */
        val lazyFactory = lazy { AppForegroundTracker() }

        init {
            TextDecoder.decode(byteArrayOf(), 48)
        }
    }

}
