package app.bootstrap.proxy

import app.base.core.common.di.holder.AppComponentHolder
import app.bootstrap.ProxyGuard

/** The device reaches the network through a proxy or a VPN. */
object ProxyMode {

    @JvmStatic
    fun isEnabled(): Boolean =
        ProxyGuard.isEnabled() || ProxyGuard.isAllowed(AppComponentHolder.baseAppComponent.application())
}
