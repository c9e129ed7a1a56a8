package app.platform.core.device.info

import android.os.Build

/** The device in one line: maker, model and Android version. */
object DeviceInfo {

    fun summary(): String =
        Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")"
}
