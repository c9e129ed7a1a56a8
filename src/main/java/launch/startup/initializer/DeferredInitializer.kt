/*
 * Base for startup initializers that have no dependencies and postpone their work: create
 * registers an observer on the app state flag, and subclasses put that work in init.
 */
package launch.startup.initializer

import android.content.Context

import androidx.startup.Initializer

import app.data.core.AppState

abstract class DeferredInitializer : Initializer<Boolean> {

    override fun dependencies(): MutableList<Class<out Initializer<*>>> = arrayListOf()

    override fun create(context: Context): Boolean {
        // init() runs only once the observed state reports true
        AppState.getInstance().stateFlag.observe {
            if (it) {
                init()
            }
        }
        // Returns true at once, whether or not init has run yet.
        return true
    }

    abstract fun init()
}
