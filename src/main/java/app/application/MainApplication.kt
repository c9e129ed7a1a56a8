package app.application

import android.content.Context
import androidx.startup.AppInitializer as StartupInitializer
import androidx.work.WorkManagerInitializer
import app.bootstrap.SdkBootstrap
import app.component.ComponentHolder
import app.config2.ConfigCallback
import app.core.ui.base.BaseApp
import app.det.AppRouteCallback
import app.device.util.AppContextHolder
import app.fragment2.FragmentLoader
import app.init.AppInitCallback
import app.init2.AppInitializer
import app.init3.AppLifecycleLogger
import app.route.table.RouterSetup
import app.startup.StartupCallback
import app.widget.HotFragmentFactory
import com.vellafen.apiimpl.ad.AdInitializer
import com.dn.vi.app.base.app.callback.IAppCallback
import com.tencent.mmkv.MMKV
import startup.core.task.StartupTask

/**
 * The app's Application: starts the router, then BaseApp runs the modules' callbacks in their
 * priority order, then the modules' start tasks (the ad layer's); then it hands the SDK bootstrap
 * the app component (the splash runs its deferred start).
 */
class MainApplication : BaseApp() {

    override fun appCallbacks(): List<IAppCallback> = listOf(
        StartupCallback(),
        AppInitializer(),
        ConfigCallback(),
        AppInitCallback(),
        app.init4.AppInitCallback(),
        AppRouteCallback(),
    )

    /** The modules' start tasks, run once the callbacks have been created. */
    private fun startupTasks(): List<StartupTask> = listOf(
        AdInitializer(),
    )

    override fun attachBaseContext(base: Context) {
        AppContextHolder.application = this
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        MMKV.initialize(this)
        RouterSetup.init(this)
        // WorkManager through androidx.startup (what its manifest provider does on a device; a no-op there)
        StartupInitializer.getInstance(this).initializeComponent(WorkManagerInitializer::class.java)
        super.onCreate()
        startupTasks().forEach { it.init() }
        // copies the xlog files to the logs folder once the app's last activity is gone
        registerActivityLifecycleCallbacks(AppLifecycleLogger())
        // the news module's page provider: what FragmentLoader hands out (NewsFragment) and preloads
        FragmentLoader.instance.value = HotFragmentFactory()
        val holder = ComponentHolder.sharedFactory.value
        val component = holder.component ?: holder.componentFactory.value
        SdkBootstrap.initialize(this, component, component.getAppId())
    }
}
