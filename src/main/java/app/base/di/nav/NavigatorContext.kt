package app.base.di.nav

import android.content.Context
import android.content.ContextWrapper
import com.alibaba.android.arouter.launcher.ARouter

/** A context that carries the app's router, for opening a route from that context. */
class NavigatorContext(context: Context) : ContextWrapper(context) {
    val router: ARouter = ARouter.getInstance()
}
