/*
 * A suspend block that runs BatteryMonitor's listener dispatch with its stateDispatch.
 */
package app.battery

import kotlinx.coroutines.CoroutineScope

val BatteryCoroutine: suspend CoroutineScope.() -> Unit = {
    BatteryMonitor.listeners.dispatch(BatteryMonitor.stateDispatch)
}
