/*
 * An application callback that, in the main process only, adds DebugFlagMapper as a predicate to
 * the shared registry during onCreate; its other lifecycle hooks do nothing.
 */
package app.config2

import android.app.Application
import android.content.Context
import app.ad.listener.QueryBuilder as PredicateRegistry
import app.platform.getCurrentProcessName
import app.platform.isSubProcess
import com.dn.vi.app.base.app.callback.IAppCallback

/**
 * 注册广告位判断条件，子进程中跳过
 */
class ConfigCallback : IAppCallback {


    override fun onCreate(application: Application) {
        // Sub-processes return early, so only the main process registers the predicate.
        if (isSubProcess(getCurrentProcessName())) {
            return

        }
        PredicateRegistry.getInstance().addPredicate(DebugFlagMapper)
    }

    override fun attachBaseContext(application: Application, context: Context) {

    }

    override fun onTerminate(application: Application) {
    }

    override fun onLowMemory(application: Application) {
    }

    override fun getPriority(): Int {
        return 10
    }

    override fun isAsync(): Boolean {
        return false
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }
}
