package app.base.core.common.di.holder

import app.core.di.component.BaseAppComponent

/** Holds the application component; BaseApp sets it when the process starts. */
object AppComponentHolder {

    @JvmStatic
    lateinit var baseAppComponent: BaseAppComponent

    @JvmStatic
    fun getString(resId: Int): String = baseAppComponent.application().getString(resId)

    @JvmStatic
    fun getText(resId: Int): CharSequence = baseAppComponent.application().getText(resId)
}
