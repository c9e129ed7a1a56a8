package app.ad.common

import android.app.Application
import android.content.Context
import app.bootstrap.ProxyGuard
import app.core.limit.CoolDown
import com.kits.core.base.util.log.EventBuilder

/**
 * The guard the content-feed container checks before it loads an ad-fed page, written from its
 * calls. The restricted check is the tree's own network check ([ProxyGuard]: a proxy, a VPN or a
 * user certificate); nothing in the tree sets a show limit or a cool-down, so neither holds. Each
 * report is logged with the position that made it.
 */
object AdGuard {

    @JvmStatic
    fun isRestricted(context: Context): Boolean =
        ProxyGuard.isEnabled() || ProxyGuard.isRestricted()
                || ProxyGuard.isAllowed(context.applicationContext as Application)

    @JvmStatic
    fun reportRestricted(position: Int) {
        ProxyGuard.reportCount(1)
        EventBuilder.i("AdGuard", "restricted: $position")
    }

    @JvmStatic
    fun isOverLimit(): Boolean = false

    @JvmStatic
    fun reportOverLimit(position: Int) {
        EventBuilder.i("AdGuard", "over limit: $position")
    }

    @JvmStatic
    fun isCoolingDown(): Boolean = false

    @JvmStatic
    fun reportCoolingDown(position: Int) {
        EventBuilder.i("AdGuard", "cooling down: $position, " + CoolDown.describe())
    }
}
