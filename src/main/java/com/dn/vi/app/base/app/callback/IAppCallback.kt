package com.dn.vi.app.base.app.callback

import android.app.Application
import android.content.Context

/**
 * A module's share of the Application's lifecycle. BaseApp runs every registered callback at each
 * step, highest priority first; an async callback's onCreate runs off the main thread.
 */
interface IAppCallback {

    fun getPriority(): Int = 0

    fun isAsync(): Boolean = false

    fun attachBaseContext(application: Application, context: Context) {}

    fun onCreate(application: Application) {}

    fun onTerminate(application: Application) {}

    fun onLowMemory(application: Application) {}

    fun onTrimMemory(application: Application, level: Int) {}
}
