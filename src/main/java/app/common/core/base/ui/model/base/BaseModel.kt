package app.common.core.base.ui.model.base

import android.content.Context
import androidx.lifecycle.ViewModel
import app.base.core.common.di.holder.AppComponentHolder

/**
 * A view model that listens to the system while it lives: a subclass [register]s its listeners
 * and [unregister]s them, which happens when the model is cleared; [run] registers them again.
 */
abstract class BaseModel : ViewModel() {

    abstract fun register()

    abstract fun unregister()

    open fun run() {
        register()
    }

    /** The application's context, for registering with the system. */
    fun appContext(): Context = AppComponentHolder.baseAppComponent.application()

    override fun onCleared() {
        unregister()
        super.onCleared()
    }
}
