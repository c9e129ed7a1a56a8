package app.rpg.main.common.core.route

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

/** Opens the page of the route [path] from this context. */
fun Context.navigation(path: String): Any? = ARouter.getInstance().build(path).navigation(this)
