package app.route.fragment

import ad.settings.TabConfig
import app.base.ui.HomeAdCallback

class ServiceHolder(
    val component: HomeAdCallback,
    val source: TabConfig.TabEntry?,
)
