/*
 * Saves navigation parameters in a shared in-memory ValueStore under a decoded key, then routes to
 * a page through ARouter. The store is created on first use, so the parameters are already saved
 * when navigation starts. With a context, routing goes through NavigatorContext's router and
 * starts from its base context. Without one, the global ARouter instance navigates to a separately
 * decoded path.
 */
package app.web.bridge.webview

import app.strings.StringDecoder
import android.content.Context
import app.base.di.nav.NavigatorContext
import app.base.common.ui.page.store.ValueStore as MemoryStore
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.Postcard
import app.strings.StringDecoder as oOoOoO0O

/**
 * 保存导航参数后进行路由跳转
 */
object PageNavigator {

    const val FLAG_NONE = 0x00

    init {
        // Runs once, when the object is first used. The decoded values are discarded.
        oOoOoO0O.decode(byteArrayOf(), 95)
        StringDecoder.decode(byteArrayOf(), 60)
    }


    fun open(context: Context?, params: NavigationParams){
        if (MemoryStore.instance == null) {
            MemoryStore.instance = MemoryStore()
        }
        val ds = MemoryStore.instance!!
        // The parameters are stored before navigating so the target page can read them when it
        // starts.
        ds.put(
            StringDecoder.decode(byteArrayOf(), 226),
            params
        )
        if (context != null) {
            val navContext = NavigatorContext(context)
            val path = oOoOoO0O.decode(byteArrayOf(), 161)
            val postcard: Postcard = navContext.router.build(path)
            postcard.navigation(navContext.baseContext)
        } else {
            // With no context, navigation uses ARouter's default context.
            ARouter.getInstance().build(oOoOoO0O.decode(byteArrayOf(), 120))
                .navigation()
        }


    }



    /**
     * Only url is required. The other fields default to empty strings and false, and every field
     * is mutable.
     */
    data class NavigationParams(
        var url: String,
        var path: String = "",
        var query: String = "",
        var fragment: String = "",
        var newTask: Boolean = false
    )
}
