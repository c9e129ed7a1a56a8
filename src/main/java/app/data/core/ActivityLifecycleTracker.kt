/*
 * Tracks activities through the Application lifecycle callbacks. For each event, the inner
 * LifecycleCallbacks logs it, updates the created and resumed lists, and then forwards the event
 * to every listener in lifecycleCallbacks. resumedFlag mirrors whether any activity is currently
 * resumed, so observers can follow foreground state without reading the lists. The private
 * constructor leaves trackerLazy as the only way the shown code obtains a tracker. The lists only
 * change when the inner callbacks object receives events.
 */
package app.data.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.kits.core.base.util.log.EventBuilder as LogUtil
import app.strings.StringDecoder as ObfuscatedStringDecoder
import common.android.util.helper.AndroidUtils
import common.state.BindingState
import app.strings.StringDecoder

/**
 * Activity管理
 */
class ActivityLifecycleTracker private constructor() {
    /**
     * Listeners get each event in list order, after the tracker has updated its lists and flag, so
     * they already see the new state.
     */
    @JvmField val lifecycleCallbacks: MutableList<Application.ActivityLifecycleCallbacks> = ArrayList()
    /**
     * Activities that have been created and not yet destroyed, in creation order.
     */
    @JvmField val createdActivities: ArrayList<Activity> = ArrayList()
    /**
     * Activities between resume and pause; resumedFlag is computed from its size.
     */
    @JvmField val resumedActivities: ArrayList<Activity> = ArrayList()
    /**
     * True while resumedActivities is non-empty; it is recomputed on every resume and every pause.
     */
    @JvmField val resumedFlag: BindingState<Boolean> = BindingState(false)

    /**
     * 生命周期
     */
    inner class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            LogUtil.logInfo(StringDecoder.decode(byteArrayOf(), 188), ObfuscatedStringDecoder.decode(byteArrayOf(), 130) + activity)
            createdActivities.add(activity)

            for (lifecycleCallback in lifecycleCallbacks) {
                lifecycleCallback.onActivityCreated(activity, savedInstanceState)
            }
        }

        override fun onActivityStarted(activity: Activity) {
            LogUtil.logInfo(ObfuscatedStringDecoder.decode(byteArrayOf(), 66), StringDecoder.decode(byteArrayOf(), 209) + activity)

            for (lifecycleCallback in lifecycleCallbacks) {
                lifecycleCallback.onActivityStarted(activity)
            }
        }

        override fun onActivityResumed(activity: Activity) {
            LogUtil.logInfo(StringDecoder.decode(byteArrayOf(), 70), StringDecoder.decode(byteArrayOf(), 130) + activity)
            resumedActivities.add(activity)
            // For example, when A resumes the size is 1 and the flag is true; when A then pauses
            // the size is 0 and the flag is false.
            resumedFlag.set(resumedActivities.size > 0)

            for (lifecycleCallback in lifecycleCallbacks) {
                lifecycleCallback.onActivityResumed(activity)
            }
        }

        override fun onActivityPaused(activity: Activity) {
            LogUtil.logInfo(ObfuscatedStringDecoder.decode(byteArrayOf(), 24), ObfuscatedStringDecoder.decode(byteArrayOf(), 149) + activity)
            // remove drops the first matching entry; if the activity was never added, the list
            // stays as it is and the flag keeps its value.
            resumedActivities.remove(activity)
            resumedFlag.set(resumedActivities.size > 0)

            for (lifecycleCallback in lifecycleCallbacks) {
                lifecycleCallback.onActivityPaused(activity)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            LogUtil.logInfo(ObfuscatedStringDecoder.decode(byteArrayOf(), 250), ObfuscatedStringDecoder.decode(byteArrayOf(), 8) + activity)

            for (lifecycleCallback in lifecycleCallbacks) {
                lifecycleCallback.onActivityStopped(activity)
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            LogUtil.logInfo(ObfuscatedStringDecoder.decode(byteArrayOf(), 192), ObfuscatedStringDecoder.decode(byteArrayOf(), 75) + activity)

            for (lifecycleCallback in lifecycleCallbacks) {
                lifecycleCallback.onActivitySaveInstanceState(activity, outState)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            LogUtil.logInfo(StringDecoder.decode(byteArrayOf(), 207), StringDecoder.decode(byteArrayOf(), 19) + activity)
            // An activity destroyed without a matching create event is not found, and the list
            // stays unchanged.
            createdActivities.remove(activity)

            for (lifecycleCallback in lifecycleCallbacks) {
                lifecycleCallback.onActivityDestroyed(activity)
            }
        }
    }

    companion object {
        /**
         * The tracker is produced by AndroidUtils.lazyValue and shared by everyone reading this
         * field.
         */
        @JvmField
        val trackerLazy: Lazy<ActivityLifecycleTracker> = AndroidUtils.lazyValue { ActivityLifecycleTracker() }

        init {
            StringDecoder.decode(byteArrayOf(), 29)
        }
    }
}
