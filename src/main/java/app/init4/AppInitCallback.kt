/*
 * Sets up app-wide startup work through the app callback contract; only onCreate does anything. It
 * installs a process-wide uncaught exception handler, registers a shared lifecycle dispatcher with
 * the Application and attaches two listeners to it, then adds an ad-slot predicate to a shared
 * query builder. The other callbacks are empty, and the class reports priority 0 and synchronous
 * execution.
 */
package app.init4

import android.app.Application
import android.content.Context
import app.ad.listener.QueryBuilder
import sdk.core.LifecycleDispatcher
import app.crash.CrashHandler
import app.crash.UncaughtHandler
import ad.state.AdSlot
import app.battery.AppForegroundTracker
import app.kots.manager.KotsRuntime
import com.dn.vi.app.base.app.callback.IAppCallback
import app.strings.StringDecoder

class AppInitCallback : IAppCallback {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 251)
        }
    }

    override fun attachBaseContext(application: Application, context: Context) {
    }

    override fun onCreate(application: Application) {

        // install the crash handler once, keeping the previous default handler
        if (!CrashHandler.crashHandling) {
            CrashHandler.crashHandling = true
            // Read before the replacement on the next line, so it keeps the handler that was in
            // place before UncaughtHandler.
            CrashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(UncaughtHandler)
        }
        // The dispatcher has to be registered with the Application for activity events to reach
        // it; the calls below add listeners to this same shared instance.
        application.registerActivityLifecycleCallbacks(LifecycleDispatcher.instance)
        LifecycleDispatcher.instance.registerCallbacks(AppForegroundTracker.lazyFactory.value)
        LifecycleDispatcher.instance.registerCallbacks(KotsRuntime.getRuntime())
        // Each call to onCreate adds another predicate, and nothing here removes one.
        QueryBuilder.getInstance().addPredicate(AppInitFunction<AdSlot, Boolean>(application))

    }

    override fun onTerminate(application: Application) {
    }

    override fun onLowMemory(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun getPriority(): Int = 0

    override fun isAsync(): Boolean = false
}
