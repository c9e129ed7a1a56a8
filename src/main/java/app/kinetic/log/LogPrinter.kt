package app.kinetic.log

import android.util.Log
import app.log.Logger
import logkit.config.LogSwitch

/** The app's logger once started: prints to logcat the levels [LogSwitch] lets through (its bit is 1 shl level). */
class LogPrinter : Logger {
    override fun log(level: Int, tag: String, message: String, throwable: Throwable?) {
        if (!LogSwitch.isOn(1 shl level)) return
        Log.println(level, tag, message + (throwable?.let { "\n" + Log.getStackTraceString(it) } ?: ""))
    }
}
