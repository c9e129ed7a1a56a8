package app.route.fragment

import ad.settings.TabConfig
import com.lib.base.core.app.component.HomeAdCallback

class ServiceHolder(
    val component: HomeAdCallback,
    val source: TabConfig.TabEntry?,
)
