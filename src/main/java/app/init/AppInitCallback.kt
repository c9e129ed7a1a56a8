/*
 * An app callback whose only work is in onCreate, where it adds four route pairs to the shared
 * UrlRouter instance. The other hooks are empty, and the priority is fixed at 0.
 */
package app.init

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder
import app.routing.UrlRouter

class AppInitCallback : IAppCallback {

    override fun getPriority(): Int = 0

    override fun attachBaseContext(
        application: Application,
        base: Context
    ) {
    }

    fun registerServices(application: Application) {
    }

    fun setupLogging(application: Application) {
    }

    fun isDebugEnabled(): Boolean = false

    /**
     * The chained calls assume that addRoute returns the router, and each pair is decoded when
     * this method runs.
     */
    override fun onCreate(application: Application) {
        // URL 路由配置
        UrlRouter.instance
            .addRoute(ObfuscatedStringDecoder.decode(byteArrayOf(), 82), ObfuscatedStringDecoder.decode(byteArrayOf(), 185))
            .addRoute(StringDecoder.decode(byteArrayOf(), 61), ObfuscatedStringDecoder.decode(byteArrayOf(), 16))
            .addRoute(StringDecoder.decode(byteArrayOf(), 11), StringDecoder.decode(byteArrayOf(), 35))
            .addRoute(StringDecoder.decode(byteArrayOf(), 38), StringDecoder.decode(byteArrayOf(), 64))
    }

    override fun onTrimMemory(
        application: Application,
        level: Int
    ) {
    }
}
