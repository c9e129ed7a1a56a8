package app.popup.core.tracking

import java.util.concurrent.CopyOnWriteArrayList

/** The popup strategy's listeners; `SmartTaskGroup` adds one when it is first used. Nothing reads them. */
object StrategyService {
    @JvmField
    val listeners = CopyOnWriteArrayList<Any>()
}
