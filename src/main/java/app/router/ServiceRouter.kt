package app.router

import com.alibaba.android.arouter.launcher.ARouter

/** Finds a routed service (an ARouter provider) by its path; null when none is registered. */
object ServiceRouter {

    @JvmStatic
    fun navigation(path: String): Any? = try {
        ARouter.getInstance().build(path).navigation()
    } catch (e: Exception) {
        null
    }
}
