/*
 * Error handler for the water records query: casts the value to Throwable and logs its message
 * under the "water:vm" scope.
 */
package app.water.records

import io.reactivex.rxjava3.functions.Consumer
import com.kits.core.base.util.log.EventBuilder as VLog

/**
 * query error
 */
object QueryFailLogger : Consumer<Any> {
    override fun accept(param: Any) {
        val throwable = param as Throwable
        VLog
            .scoped("water:vm")
            .error("query water db fail >>> ${throwable.message}")
    }

}
