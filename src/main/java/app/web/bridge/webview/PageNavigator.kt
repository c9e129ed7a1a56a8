package app.web.bridge.webview

import android.content.Context
import app.base.di.nav.NavigatorContext
import app.base.store.MemoryStore
import app.router.AppRouter
import com.alibaba.android.arouter.facade.Postcard
import o0OOOO0O.oOoOo0OO.oOoOoO0O

/**
 * 保存导航参数后进行路由跳转
 */
object PageNavigator {

    const val FLAG_NONE = 0x00

    init {
        oOoOoO0O.oO0OoOO(byteArrayOf(), 95)
        o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 60)
    }


    fun open(context: Context?, params: NavigationParams){
        if (MemoryStore.instance == null) {
            MemoryStore.instance = MemoryStore()
        }
        val ds = MemoryStore.instance!!
        ds.put(
            o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 226),
            params
        )
        if (context != null) {
            val navContext = NavigatorContext(context)
            val path = oOoOoO0O.oO0OoOO(byteArrayOf(), 161)
            val postcard: Postcard = navContext.router.build(path)
            postcard.navigation(navContext.baseContext)
        } else {
            AppRouter.getInstance().build(oOoOoO0O.oO0OoOO(byteArrayOf(), 120))
                .navigation()
        }


    }



    data class NavigationParams(
        var url: String,
        var path: String = "",
        var query: String = "",
        var fragment: String = "",
        var newTask: Boolean = false
    )
}
