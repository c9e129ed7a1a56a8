package app.di

import app.base.core.common.di.holder.AppComponentHolder
import app.core.di.component.BaseAppComponent

/** The application component, as a top-level property. */
val baseAppComponent: BaseAppComponent
    get() = AppComponentHolder.baseAppComponent
