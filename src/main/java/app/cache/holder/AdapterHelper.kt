package app.cache.holder

import com.chad.library.adapter.base.BaseQuickAdapter
import app.reward.config.BonusConfig

// The adapter is only required to be non-null; it is not kept.
open class AdapterHelper(baseQuickAdapter: BaseQuickAdapter<*, *>) {

    var strategy: BonusConfig? = null

    var enabled = false

    var state = 1
}
