package app.records.cache

import O000.oO0oo0OO.oO0oo0OO.oooo0oOo.o0OO000o_2
import app.base.common.core.util.log.Logger

object ErrorToastConsumer : o0OO000o_2<Throwable> {
    override fun accept(error: Throwable) {
        Logger.withTag(o0OOOO0O.oOoOo0OO.oOoOoO0O.oO0OoOO(byteArrayOf(), 178))
            .log(o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 203))
    }
}
