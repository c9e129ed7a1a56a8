package com.kits.core.base.app.activity.nav

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

/** What a page navigates with: the app's router and the context the next page is started from. */
class NavContext(val baseContext: Context) {

    val router: ARouter
        get() = ARouter.getInstance()
}
