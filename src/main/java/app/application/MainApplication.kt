package app.application

import app.core.ui.base.BaseApp
import androidx.startup.AppInitializer as StartupInitializer
import androidx.work.WorkManagerInitializer
import app.det.AppRouteCallback
import app.init.AppInitCallback
import app.route.table.RouterSetup
import com.dn.vi.app.base.app.callback.IAppCallback

/**
 * The app's Application: starts the router, then BaseApp runs the modules' callbacks in their
 * priority order.
 */
class MainApplication : BaseApp() {

    override fun appCallbacks(): List<IAppCallback> = listOf(
        AppInitCallback(),
        AppRouteCallback(),
    )

    override fun onCreate() {
        RouterSetup.init(this)
        StartupInitializer.getInstance(this).initializeComponent(WorkManagerInitializer::class.java)
        super.onCreate()
    }
}
