/*
 * Save success handler: expects a BonusConfig value and logs a fixed info line under the
 * "water:vm" scope.
 */
package app.water.records

import io.reactivex.rxjava3.functions.Consumer
import app.common.event.EventMessage as BonusConfig
import com.kits.core.base.util.log.EventBuilder as VLog

/**
 * save success
 */
object SaveSuccessLogger : Consumer<Any> {
    override fun accept(param: Any) {
        val potion = param as BonusConfig
        VLog
            .scoped("water:vm")
            .info("save water sign in db suc!")
    }
}
