/*
 * Builds log lines from two text parts and sends them to the shared AppLogger. Each extension
 * function sends the Android priority, the helper's tag and the two parts joined by a comma. The
 * companion mirrors those functions as static calls for Java. Subclasses change only the tag.
 */
package app.log

import android.util.Log
import app.ad.listener.DefaultLabel
import app.device.util.StorageDirectory
import app.strings.StringDecoder

open class LogHelper {
    /**
     * Open so a subclass such as FragmentTags can supply its own tag; the extensions read it
     * through the helper, so the override applies.
     */
    open val tag: String = StringDecoder.decode(byteArrayOf(), 55)

    // The extension functions below, called on the class with the helper first.
    companion object {
        // With JvmOverloads, Java can call this with or without the throwable, which defaults to
        // null.
        @JvmStatic @JvmOverloads
        fun logError(helper: LogHelper, component1: String, component2: String, throwable: Throwable? = null) =
            helper.logError(component1, component2, throwable)

        @JvmStatic @JvmOverloads
        fun logWarn(helper: LogHelper, component1: String, component2: String, throwable: Throwable? = null) =
            helper.logWarn(component1, component2, throwable)

        @JvmStatic @JvmOverloads
        fun logDebug(helper: LogHelper, component1: String, component2: String, throwable: Throwable? = null) =
            helper.logDebug(component1, component2, throwable)

        @JvmStatic @JvmOverloads
        fun logInfo(helper: LogHelper, component1: String, component2: String, throwable: Throwable? = null) =
            helper.logInfo(component1, component2, throwable)

        /** Info-level under the ad layer's label. */
        @JvmStatic
        fun logInfo(component1: String, component2: String) =
            DefaultLabel.logInfo(component1, component2, null)

        /** Info-level, as [logInfo]. */
        @JvmStatic @JvmOverloads
        fun log(helper: LogHelper, component1: String, component2: String, throwable: Throwable? = null) =
            helper.logInfo(component1, component2, throwable)
    }
}

/**
 * For example, logError("load", "failed") logs the message "load,failed" at Log.ERROR under the
 * helper's tag.
 */
fun LogHelper.logError(
    component1: String,
    component2: String,
    throwable: Throwable? = null,
) {
    // AppLogger drops the record while disabled; otherwise it passes it to its held logger, which
    // is logcat unless replaced.
    AppLogger.instance.log(Log.ERROR, tag, "$component1,$component2", throwable)
}

fun LogHelper.logWarn(
    component1: String,
    component2: String,
    throwable: Throwable? = null,
) {
    AppLogger.instance.log(Log.WARN, tag, "$component1,$component2", throwable)
}

fun LogHelper.logDebug(
    component1: String,
    component2: String,
    throwable: Throwable? = null,
) {
    AppLogger.instance.log(Log.DEBUG, tag, "$component1,$component2", throwable)
}

fun LogHelper.logInfo(
    component1: String,
    component2: String,
    throwable: Throwable? = null,
) {
    AppLogger.instance.log(Log.INFO, tag, "$component1,$component2", throwable)
}
