package app.battery

import kotlinx.coroutines.CoroutineScope

val BatteryCoroutine: suspend CoroutineScope.() -> Unit = {
    BatteryMonitor.listeners.register(BatteryMonitor.stateConsumer)
}
