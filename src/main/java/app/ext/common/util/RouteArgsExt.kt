package app.ext.common.util

import android.os.Handler
import android.os.Looper
import app.base.lib.arch.ui.support.RouteArgs

/** The route argument [key], or null when it was not given. */
fun RouteArgs.extra(key: String): Any? = this[key]

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/** The main thread's handler. */
fun uiHandler(): Handler = mainHandler
