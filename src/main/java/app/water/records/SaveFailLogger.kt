package app.water.records

import O000.oO0oo0OO.oO0oo0OO.oooo0oOo.o0OO000o_2
import app.core.lib.support.log.vlog.VLog

/**
 * sava fail
 */
object SaveFailLogger : o0OO000o_2<Any> {
    override fun accept(param: Any) {
        val throwable = param as Throwable
        VLog
            .scoped("water:vm")
            .error("save water sign in db fail!")
    }

}
