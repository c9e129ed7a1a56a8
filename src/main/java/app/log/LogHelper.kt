package app.log

import android.util.Log
import app.ad.listener.DefaultLabel
import app.device.util.StorageDirectory
import app.strings.StringDecoder

open class LogHelper {
    open var tag: String = StringDecoder.decode(byteArrayOf(), 55)
}

fun LogHelper.logError(
    component1: String,
    component2: String,
    throwable: Throwable? = null,
) {
    AppLogger.instance.log(Log.ERROR, tag, "$component1,$component2", null)
}

fun LogHelper.logWarn(
    component1: String,
    component2: String,
    throwable: Throwable? = null,
) {
    AppLogger.instance.log(Log.WARN, DefaultLabel.label, "$component1,$component2", null)
}

fun LogHelper.logDebug(
    component1: String,
    component2: String,
    throwable: Throwable? = null,
) {
    AppLogger.instance.log(Log.DEBUG, StorageDirectory.directoryName, "$component1,$component2", null)
}

fun LogHelper.logInfo(
    component1: String,
    component2: String,
    throwable: Throwable? = null,
) {
    AppLogger.instance.log(Log.INFO, tag, "$component1,$component2", null)
}
