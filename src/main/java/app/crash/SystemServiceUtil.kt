package app.crash

import android.app.ActivityManager
import android.content.Context
import app.base.core.common.di.holder.AppComponentHolder

/** The system services the app asks for, from the application context. */
object SystemServiceUtil {

    @JvmStatic
    fun getActivityManager(): ActivityManager =
        AppComponentHolder.baseAppComponent.application().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
}
