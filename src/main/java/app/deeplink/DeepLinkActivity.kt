/*
 * Routes an incoming deep-link URI to an in-app screen, then closes this activity on every branch.
 * The URI path is split into segments. Paths with fewer than three segments go to UrlRouter, whose
 * callback builds and opens an ARouter route. Longer paths name an ad position in segment 1, which
 * must match a DeepLinkAd entry; that entry, segment 2 and the raw query are forwarded to a fixed
 * ARouter route.
 */
package app.deeplink

import app.strings.StringDecoder as StringCipher
import app.base.ui.HomeAdCallback
import com.kits.core.base.app.activity.nav.NavContext
import app.base.lib.arch.ui.support.RouteArgs as AppSettings
import com.kits.core.base.util.log.EventBuilder
import app.routing.UrlRouter
import app.routing.getInstance
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.kits.deeplink.DeepLinkAd
import app.strings.StringDecoder

class DeepLinkActivity : HomeAdCallback() {

    companion object {}

    override fun initView() {
        val p = intent.data?.path
        val q = intent.data?.query
        // A URI with no data, or an empty path, gets a warning log and no navigation.
        if (p.isNullOrEmpty()) {
            EventBuilder.tag(StringDecoder.decode(byteArrayOf(), 103)).warn(StringDecoder.decode(byteArrayOf(), 196))
            finish()
            return
        }
        EventBuilder.tag(StringDecoder.decode(byteArrayOf(), 103)).debug(StringDecoder.decode(byteArrayOf(), 160) + p)
        val values = p.split(StringDecoder.decode(byteArrayOf(), 188))
        if (values.size < 3) {
            // Links without an ad position are resolved by the router
            UrlRouter.getInstance().navigate(p, q) {
                if (it.isNotEmpty()) {
                    // Creates the shared settings singleton on first use so the flag below always
                    // has a target.
                    if (AppSettings.instance == null) {
                        AppSettings.instance = AppSettings()
                    }
                    val settings = AppSettings.instance!!
                    settings.put(StringCipher.decode(byteArrayOf(), 249), true)
                    val navContext = NavContext(this)
                    val postcard = navContext.router.build(it)
                    // finish precedes navigation; the route is opened through
                    // navContext.baseContext rather than the finishing activity.
                    finish()
                    postcard.navigation(navContext.baseContext)
                }
            }
            return
        }
        EventBuilder.tag(StringDecoder.decode(byteArrayOf(), 103)).debug(
            StringDecoder.decode(byteArrayOf(), 193) + values[1] +
                StringCipher.decode(byteArrayOf(), 226) + values[2]
        )
        var cn: DeepLinkAd? = null
        // Linear scan, so if two entries share a position, the first in declaration order wins.
        for (item in DeepLinkAd.values()) {
            if (item.position == values[1]) {
                cn = item
                break
            }
        }
        if (cn != null) {
            ARouter.getInstance().build(StringCipher.decode(byteArrayOf(), 65))
                .withString(StringCipher.decode(byteArrayOf(), 241), cn.position)
                .withString(StringDecoder.decode(byteArrayOf(), 135), values[2])
                .withString(StringDecoder.decode(byteArrayOf(), 223), q)
                .navigation()
            finish()
        } else {
            EventBuilder.tag(StringDecoder.decode(byteArrayOf(), 103)).debug(StringCipher.decode(byteArrayOf(), 1) + p)
            finish()
        }
    }
}
