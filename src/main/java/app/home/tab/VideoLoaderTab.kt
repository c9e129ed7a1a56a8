package app.home.tab

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import app.feature.impl.audit.registry.TabRegistry

/**
 * Tells the main page when to (re)load its tabs: its value is whether the server has named them,
 * and it changes with the tabs the app config names.
 */
class VideoLoaderTab private constructor() {

    val tabsKnown: LiveData<Boolean> =
        Transformations.map(TabRegistry.getInstance().auditData) { it != null }

    /** [observer] hears [tabsKnown] while [owner] is started. */
    fun register(owner: LifecycleOwner, observer: Observer<in Boolean>) {
        tabsKnown.observe(owner, observer)
    }

    companion object {
        private val shared by lazy { VideoLoaderTab() }

        @JvmStatic
        fun getInstance(): VideoLoaderTab = shared
    }
}
