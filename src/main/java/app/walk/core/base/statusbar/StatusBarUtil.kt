package app.walk.core.base.statusbar

import android.app.Activity
import androidx.core.view.WindowCompat

/** Status-bar look of a page. */
object StatusBarUtil {

    /** Dark status-bar icons and text (for a light page) when [dark], else light ones. */
    @JvmStatic
    fun setStatusBarStyle(activity: Activity, dark: Boolean) {
        val window = activity.window
        WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = dark
    }
}
