package app.base.lib.core.util

import app.base.core.common.di.holder.AppComponentHolder

/** Facts about the running app. */
object AppUtils {

    /** The app's version name, as its package declares it ("" when it has none). */
    @JvmStatic
    fun getVersionName(): String {
        val app = AppComponentHolder.baseAppComponent.application()
        return app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
    }
}
