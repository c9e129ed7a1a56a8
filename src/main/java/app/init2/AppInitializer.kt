/*
 * At startup, subscribes FlagObserver to SdkBootstrap's ready state and sets the ad registry's
 * maxSize to 1 and retries to 3.
 */
package app.init2

import android.app.Application
import android.content.Context
import app.ad.core.load.registry.AdRegistry
import app.bootstrap.SdkBootstrap
import com.dn.vi.app.base.app.callback.IAppCallback
import app.strings.StringDecoder as oO0oo0OO

/**
 * 应用启动回调：监听 SDK 就绪状态并设置广告注册表参数
 */
class AppInitializer : IAppCallback {

    companion object {
        init {
            oO0oo0OO.decode(byteArrayOf(), 253)
        }
    }

    override fun onCreate(application: Application) {
        // observeForever takes no lifecycle owner, so FlagObserver stays attached until it is
        // removed explicitly.
        SdkBootstrap.readyState.observeForever(FlagObserver)
        AdRegistry.getInstance().maxSize = 1
        AdRegistry.getInstance().retries = 3
    }

    override fun attachBaseContext(application: Application, context: Context) {
    }

    override fun onTerminate(application: Application) {
    }

    override fun onLowMemory(application: Application) {
    }

    override fun getPriority(): Int {
        // One below Int.MAX_VALUE, a far higher priority value than ConfigCallback's 10.
        return Int.MAX_VALUE - 1
    }

    override fun isAsync(): Boolean {
        return false
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

}
