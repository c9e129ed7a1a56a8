package app.common.base.util.ui.bar

import android.app.Activity
import android.view.View

/** Sets the status bar of [activity] to dark icons ([light] true, for a light page) or light ones. */
object DataBindHost {
    @JvmStatic
    fun bind(activity: Activity, light: Boolean) {
        val decor = activity.window.decorView
        val flags = decor.systemUiVisibility
        decor.systemUiVisibility = if (light) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
