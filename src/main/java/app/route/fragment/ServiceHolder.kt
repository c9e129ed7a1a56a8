package app.route.fragment

import ad.settings.TabConfig
import app.base.ui.HomeAdCallback

class ServiceHolder(
    val component: HomeAdCallback,
    val source: TabConfig.TabEntry?,
) {
    /** The host page, as the tab container names it. */
    val activity: HomeAdCallback
        get() = component

    /** The tab entry, as the tab container names it. */
    val entry: TabConfig.TabEntry?
        get() = source
}
