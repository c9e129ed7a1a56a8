package app.core.base.event

import android.content.pm.ApplicationInfo
import app.base.core.common.di.holder.AppComponentHolder

/** The environment the app runs in: "debug" for a debuggable build, else "release". */
object EnvironmentProvider {

    const val DEBUG = "debug"
    const val RELEASE = "release"

    @JvmStatic
    fun get(): String {
        val info = AppComponentHolder.baseAppComponent.application().applicationInfo
        return if (info.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) DEBUG else RELEASE
    }
}
