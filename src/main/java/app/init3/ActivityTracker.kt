/*
 * Tracks live activities through lifecycle callbacks and works out whether the app has gone to the
 * background by counting started activities. Each created activity goes into a weak map that
 * onActivityDestroyed clears again. finishActivities reads that map to close either every tracked
 * activity or a filtered subset, and may then pause the calling thread for half a second. Nothing
 * is tracked until register is called with the Application. getInstance hands out one shared
 * tracker.
 */
package app.init3

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.qq.e.base.IBase
import com.qq.e.base.IOutApp
import java.util.WeakHashMap
import common.android.util.helper.AndroidUtils
import app.strings.StringDecoder
import app.strings.StringDecoder as TextDecoder
import app.device.rom.check.RomChecker
import com.kits.core.base.util.log.EventBuilder as LogManager

class ActivityTracker : Application.ActivityLifecycleCallbacks {

    /**
     * Weak keys let an activity that is never reported destroyed still be garbage-collected; the
     * simple class name stored as the value is not read here.
     */
    private val activities: WeakHashMap<Activity, String> = WeakHashMap(16)

    var inBackground = false
        private set

    /**
     * Goes up on each start and down on each stop; reaching zero after a stop is what flips
     * inBackground to true.
     */
    private var startedActivityCount = 0

    private val romName by AndroidUtils.lazyValue(DefaultValueProvider)

    fun finishActivities(all: Boolean) {
        val temp = activities.keys
        LogManager.tag(TextDecoder.decode(byteArrayOf(), 161))
            .debug(StringDecoder.decode(byteArrayOf(), 73) + temp.size)
        if (temp.isEmpty()) {
            return
        }
        // Iterates over a copy of the keys so that changes to the map during the loop do not
        // disturb iteration.
        temp.toList().forEach { activity: Activity ->
            var should = all
            // With all false, an IBase activity is finished only if it is also IOutApp, and any
            // non-IBase activity is always finished; a plain activity closes, while an IBase that
            // is not IOutApp stays open.
            if (!all) {
                if (activity is IBase) {
                    should = activity is IOutApp
                } else {
                    should = true
                }
            }
            if (should) {
                LogManager.tag(TextDecoder.decode(byteArrayOf(), 76))
                    .info(TextDecoder.decode(byteArrayOf(), 205) + activity.javaClass.getName())
                activity.finish()
                // Passing 0 for both animations removes the exit transition.
                activity.overridePendingTransition(0, 0)
            }
        }
        if (RomChecker.needsFinishDelay()) {
            LogManager.tag(TextDecoder.decode(byteArrayOf(), 129))
                .debug(StringDecoder.decode(byteArrayOf(), 238))
            try {
                // Blocks the calling thread for 500 ms; an interrupt ends the wait early and is
                // swallowed.
                Thread.sleep(500)
            } catch (e: InterruptedException) {
            }
        }
    }

    fun register(application: Application) {
        // Unregistering first means repeated calls leave only one registration, so starts and
        // stops are not counted twice.
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities[activity] = activity.javaClass.simpleName
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {
        if (inBackground) {
            inBackground = false
        }
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivityCount++
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivityCount--
        if (!inBackground && startedActivityCount == 0) {
            inBackground = true
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    companion object {
        private val instanceLazy by AndroidUtils.lazyValue(ActivityTrackerFactory)

        init {
            // Decoded once when the class loads; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 243)
        }


        /**
         * Returns the same lazily built tracker on every call.
         */
        fun getInstance(): ActivityTracker {
            return instanceLazy
        }

    }
}
