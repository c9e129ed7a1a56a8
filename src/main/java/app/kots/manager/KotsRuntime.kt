package app.kots.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's runtime view of its activities (registered with the lifecycle dispatcher at start):
 * the live activities in creation order, the resumed one, and how many are started.
 */
class KotsRuntime private constructor() : Application.ActivityLifecycleCallbacks {

    private val activities = CopyOnWriteArrayList<WeakReference<Activity>>()
    private var resumed: WeakReference<Activity>? = null

    @Volatile
    var startedCount: Int = 0
        private set

    /** The live activities, oldest first. */
    fun activities(): List<Activity> = activities.mapNotNull { it.get() }

    /** The resumed activity, if any. */
    fun currentActivity(): Activity? = resumed?.get()

    /** Whether any activity of the app is started (the app is in the foreground). */
    fun isForeground(): Boolean = startedCount > 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(WeakReference(activity))
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityResumed(activity: Activity) {
        resumed = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        if (resumed?.get() === activity) resumed = null
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedCount > 0) startedCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        activities.removeAll { it.get() == null || it.get() === activity }
    }

    companion object {
        private val runtime = lazy { KotsRuntime() }

        @JvmStatic
        fun getRuntime(): KotsRuntime = runtime.value
    }
}
