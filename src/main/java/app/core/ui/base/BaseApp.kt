/*
 * The application component is put in the shared holder before any module callback sees the
 * context. The priority-sorted callback list is built once, on first use in attachBaseContext, and
 * is reused for each later lifecycle event.
 */
package app.core.ui.base

import android.app.Application
import android.content.Context
import app.base.core.common.di.holder.AppComponentHolder
import app.core.di.component.BaseAppComponent
import com.dn.vi.app.base.app.callback.IAppCallback
import java.util.concurrent.Executors

/**
 * Base Application: sets the application component, then runs the modules' IAppCallbacks at each
 * lifecycle step, highest priority first (async ones' onCreate on a background thread).
 */
abstract class BaseApp : Application() {

    companion object {
        @JvmStatic
        val baseAppComponent: BaseAppComponent
            get() = AppComponentHolder.baseAppComponent
    }

    /**
     * Sorted once by descending getPriority. For example, priorities 10, 0 and 5 run in the order
     * 10, 5, 0. Equal priorities keep the order appCallbacks returned, because the sort is stable.
     */
    private val callbacks: List<IAppCallback> by lazy {
        appCallbacks().sortedByDescending { it.getPriority() }
    }

    /**
     * There is only one background thread, so async onCreate calls run one at a time in priority
     * order. They may still be running after onCreate returns.
     */
    private val asyncExecutor by lazy { Executors.newSingleThreadExecutor() }

    /** The modules' callbacks this app runs. */
    protected abstract fun appCallbacks(): List<IAppCallback>

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Set before the callbacks run so that any of them can read baseAppComponent through the
        // holder.
        AppComponentHolder.baseAppComponent = BaseAppComponent(this)
        callbacks.forEach { it.attachBaseContext(this, base) }
    }

    override fun onCreate() {
        super.onCreate()
        callbacks.forEach { callback ->
            if (callback.isAsync()) {
                asyncExecutor.execute { callback.onCreate(this) }
            } else {
                callback.onCreate(this)
            }
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        callbacks.forEach { it.onTerminate(this) }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        callbacks.forEach { it.onLowMemory(this) }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        callbacks.forEach { it.onTrimMemory(this, level) }
    }

}
