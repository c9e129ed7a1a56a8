/*
 * Runs as a startup task that wires ads into the application. It registers a shared activity
 * lifecycle callback and installs AdLoaderImpl as the ad loader. In debug builds it also copies
 * the app's enabled flag into two native debug switches.
 */
package com.vellafen.apiimpl.ad

import app.data.core.AppState
import app.device.util.AppContextHolder
import app.ad.listener.AdLoader
import app.ad.loader.AdLoaderImpl
import app.ad.loader.AppLifecycleCallbacks
import app.sdk.setup.config.flags.SdkInitializer
import com.vimedia.core.kinetic.common.param.Utils
import com.vimedia.core.kinetic.jni.ADNative
import startup.core.task.StartupTask

/**
 * desc : Ad initializer
 *
 */
class AdInitializer : StartupTask() {

    /**
     * Relies on AppContextHolder already holding the application when this runs.
     */
    override fun init() {

        // 初始化
        // init
        val app = AppContextHolder.application

        // 监听
        // listen
        app.registerActivityLifecycleCallbacks(AppLifecycleCallbacks.instance)

        // 广告加载器
        // ad loader
        AdLoader.getInstance().loader = AdLoaderImpl()

        // debug
        if (SdkInitializer.isDebug) {
            // 启用开关
            // switch
            val switch = AppState.getInstance().enabled
            // Both switches get the same value: 1 when the flag is on, 0 otherwise.
            ADNative.setDebug(if (switch) 1 else 0)
            Utils.setDB(if (switch) 1 else 0)
        }
    }
}
