package app.water.records

import O000.oO0oo0OO.oO0oo0OO.oooo0oOo.o0OO000o_2
import app.core.lib.support.bubble.store.BonusConfig
import app.core.lib.support.log.vlog.VLog

/**
 * save success
 */
object SaveSuccessLogger : o0OO000o_2<Any> {
    override fun accept(param: Any) {
        val potion = param as BonusConfig
        VLog
            .scoped("water:vm")
            .info("save water sign in db suc!")
    }
}
