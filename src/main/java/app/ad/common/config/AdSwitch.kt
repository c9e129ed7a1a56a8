package app.ad.common.config

import app.bootstrap.DeviceTag

/** Whether ad-fed pages are switched off: they are while the device runs in audit mode. */
object AdSwitch {

    @JvmStatic
    fun isBlocked(): Boolean = DeviceTag.isFlagged()
}
