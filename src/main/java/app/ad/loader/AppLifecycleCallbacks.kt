/*
 * Hooks into the activity lifecycle to start ad setup through ConfigHelper.prepareAds, guarded by
 * a flag so it fires once. Every other lifecycle callback does nothing.
 */
package app.ad.loader

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.ad.config.ConfigHelper
import app.data.function.Tagged
import common.android.util.helper.AndroidUtils
import java.util.concurrent.atomic.AtomicBoolean

class AppLifecycleCallbacks private constructor() : Application.ActivityLifecycleCallbacks {
  /**
   * Nothing here resets this flag, so it stays true for the life of this object.
   */
  private val hasResumed = AtomicBoolean(false)

  override fun onActivityCreated(activity: Activity, bundle: Bundle?) = Unit

  override fun onActivityStarted(activity: Activity) {
  }

  // Starts the config only once, on the first resumed tagged activity.
  override fun onActivityResumed(activity: Activity) {
    if (hasResumed.get().not() && activity is Tagged) {
      hasResumed.set(true)
      ConfigHelper.prepareAds()
    }
  }

  override fun onActivityPaused(activity: Activity) {
  }

  override fun onActivityStopped(activity: Activity) {
  }

  override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
  }

  override fun onActivityDestroyed(activity: Activity) {
  }

  companion object {
    /**
     * The private constructor leaves this property as the only way to obtain the callbacks, and
     * its value comes from AndroidUtils.lazyValue.
     */
    val instance by AndroidUtils.lazyValue { AppLifecycleCallbacks() }
  }
}
