/*
 * Supplies the Gson instance held by the base app component as a function object, so it can be
 * passed to lazy.
 */
package app.step.config

import app.base.core.common.di.holder.AppComponentHolder as AppComponentProvider
import com.google.gson.Gson

/**
 * Describe: 从应用组件中取得 Gson
 */
object ComponentProvider : () -> Gson {

    override operator fun invoke(): Gson {
        return AppComponentProvider.baseAppComponent.gson()
    }
}
