package app.scenes.trigger

import app.battery.SceneMode
import com.kits.core.base.util.log.EventBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * A trigger of an out-of-app scene. [init] hooks it to the events it watches; on an event it calls
 * [trigger], which checks [checkCondition] off the main thread and, when the condition holds, offers
 * the trigger on [fired] for its [scene] (of ad type [type]) to be shown. A condition that fails by
 * an exception (an AdsException names the failed rule) is logged. [stop] is called once the scene has shown.
 */
abstract class Trigger {

    abstract val type: String

    abstract val scene: SceneMode

    val logger: EventBuilder.Logger by lazy { EventBuilder.create(type) }

    open fun init() {
    }

    abstract suspend fun checkCondition(data: Any?): Boolean

    open fun stop() {
    }

    fun trigger(data: Any?) {
        scope.launch {
            val passed = try {
                checkCondition(data)
            } catch (e: Exception) {
                logger.warn(e.message)
                false
            }
            if (passed) {
                firedFlow.emit(this@Trigger)
            }
        }
    }

    companion object {
        private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
        private val firedFlow = MutableSharedFlow<Trigger>(extraBufferCapacity = 8)

        /** The triggers whose condition held, in order, for the scene host to show their scene. */
        val fired: SharedFlow<Trigger> = firedFlow
    }
}
