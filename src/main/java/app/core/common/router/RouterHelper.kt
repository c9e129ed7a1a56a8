package app.core.common.router

import com.alibaba.android.arouter.launcher.ARouter

/** Router look-ups by path. */
object RouterHelper {

    /** What the route [path] leads to (a provider, a fragment ...); null when no route has that path. */
    @JvmStatic
    fun navigation(path: String): Any? = ARouter.getInstance().build(path).navigation()
}
