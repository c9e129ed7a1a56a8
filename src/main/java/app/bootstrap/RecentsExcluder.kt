package app.bootstrap

import android.app.ActivityManager
import android.content.Context

/** Hides (or shows again) the app's tasks in the recent-apps list. */
class RecentsExcluder {

    fun exclude(context: Context, exclude: Boolean) {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager? ?: return
        manager.appTasks.forEach { it.setExcludeFromRecents(exclude) }
    }
}
