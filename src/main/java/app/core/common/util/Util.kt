package app.core.common.util

import app.bootstrap.DeviceTag

object Util {

    /** Whether the app runs in audit ("health") mode: the device is flagged by the audit state. */
    @JvmStatic
    fun isAuditing(): Boolean = DeviceTag.isFlagged()
}
