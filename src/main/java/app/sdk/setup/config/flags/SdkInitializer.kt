package app.sdk.setup.config.flags

import android.content.pm.ApplicationInfo
import app.device.util.AppContextHolder

/** The ad SDK's debug flag: on when the app is built debuggable. */
object SdkInitializer {

    val isDebug: Boolean
        get() = AppContextHolder.application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
