/*
 * Tracks whether the device is charging and its battery level, and publishes changes to a shared
 * flow and to registered listeners. Running the object as a task registers two broadcast
 * receivers. One reads level and status from status broadcasts. The other reacts to two actions
 * that switch charging on or off. Both feed updateState and updateBatteryState, which keep the
 * single shared batteryState object current; flow emissions run on the main dispatcher, while
 * listener callbacks run on the default dispatcher.
 */
package app.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import app.base.core.common.di.holder.AppComponentHolder as AppComponentProvider
import com.kits.core.base.util.log.EventBuilder
import app.strings.StringDecoder as ByteDecoder
import app.download.core.Task
import app.download.core.callback.CallbackRegistry
import kotlinx.coroutines.flow.MutableSharedFlow
import app.strings.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import io.reactivex.rxjava3.functions.Consumer

/**
 * As a Kotlin object it is initialized on first access, so touching any member, including
 * SceneMode reading its fields, runs the init block below.
 */
object BatteryMonitor : Task {
    private val batteryManager by lazy {
        val context = AppComponentProvider.baseAppComponent.application
        // Decoded in place: every byte is XORed with the one before it, the first one with a key
        val serviceBytes = byteArrayOf()
        // Runs from the last index down so each byte is XORed with its predecessor before that
        // predecessor is itself changed; index 0 is handled last, with the key.
        for (i in 13 downTo 1) {
            serviceBytes[i] = (serviceBytes[i].toInt() xor serviceBytes[i - 1].toInt()).toByte()
        }
        serviceBytes[0] = (28 xor serviceBytes[0].toInt()).toByte()
        context.getSystemService(String(serviceBytes, Charsets.UTF_8)) as BatteryManager
    }

    val listeners = CallbackRegistry<BatteryMonitor.Listener>()
    var batteryState = BatteryState()

    /**
     * Initializers and init blocks run in declaration order, so this block runs before
     * scopeContext, appScope, stateFlow and receivers exist and must not use them.
     */
    init {
        // isCharging needs API 23; below that the && short-circuits, the manager is never
        // resolved, and the flag starts at 0 instead of the BatteryState default of 1.
        batteryState.charging = if (Build.VERSION.SDK_INT >= 23 && batteryManager.isCharging) 1 else 0
    }

    /**
     * SupervisorJob keeps a failed listener dispatch or emission from cancelling the scope for
     * later launches.
     */
    private val scopeContext = Dispatchers.Default + SupervisorJob()
    private val appScope = CoroutineScope(scopeContext)
    /**
     * No replay is configured, so a collector that subscribes later only sees future states; read
     * state for the current value.
     */
    val stateFlow = MutableSharedFlow<BatteryState>()
    /**
     * Both registrars are created with the object, but their receivers are only registered when
     * run is called.
     */
    private val receivers = listOf<Task>(BatteryStatusRegistrar(), ChargingRegistrar())

    // Hands the current charging value to every registered listener
    private val stateConsumer = object : Consumer<BatteryMonitor.Listener> {
        // Written by updateState before dispatch is launched; accept reads the field when the
        // coroutine runs, not when it was launched.
        var level = 0

        override fun accept(listener: BatteryMonitor.Listener) {
            listener?.onStateChanged(this.level)
        }
    }

    /** The consumer that hands the current charging value to a listener, for dispatching from outside (BatteryCoroutine). */
    val stateDispatch: Consumer<BatteryMonitor.Listener>
        get() = stateConsumer

    /**
     * Builds a new logger on every call, from a name decoded the same way as the service name with
     * key 254.
     */
    fun getLogger() = run {
        val nameBytes = byteArrayOf()
        for (i in nameBytes.size - 1 downTo 1) {
            nameBytes[i] = (nameBytes[i].toInt() xor nameBytes[i - 1].toInt()).toByte()
        }
        nameBytes[0] = (254 xor nameBytes[0].toInt()).toByte()
        EventBuilder.createLogger(String(nameBytes, Charsets.UTF_8))
    }

    /**
     * Logs a start message, then registers both receivers; nothing is published until one of them
     * receives a broadcast.
     */
    override fun run() {
        val logger = getLogger()
        val messageBytes = byteArrayOf()
        for (i in messageBytes.size - 1 downTo 1) {
            messageBytes[i] = (messageBytes[i].toInt() xor messageBytes[i - 1].toInt()).toByte()
        }
        messageBytes[0] = (132 xor messageBytes[0].toInt()).toByte()
        logger.log(String(messageBytes, Charsets.UTF_8))

        for (receiver in receivers) {
            receiver.run()
        }
    }

    /**
     * The level argument is stored as the charging flag (1 or 0), not as a percentage. With
     * applyState false only the flag and the consumer value change, and the caller must publish.
     * With true the state is emitted and listeners are notified. Example: ChargingReceiver passes
     * 1 with true, so charging becomes 1, stateFlow gets the state and each listener receives
     * onStateChanged(1).
     */
    private fun updateState(
        level: Int,
        applyState: Boolean
    ) {
        batteryState.charging = level
        if (applyState) {
            updateBatteryState(batteryState)
        }
        // Set before the launch below so the dispatched consumer carries this call's value.
        stateConsumer.level = level
        if (applyState) {
            appScope.launch {
                listeners.dispatch(stateConsumer)
            }
        }
    }

    /**
     * Emits the same mutable instance, so collectors hold a reference that later writes to
     * charging or level change. Main.immediate skips a dispatch when already on the main thread.
     */
    private fun updateBatteryState(state: BatteryState) {
        batteryState = state
        appScope.launch(Dispatchers.Main.immediate) {
            stateFlow.emit(state)
        }
    }

    /**
     * Called with the charging flag, 1 or 0, on a default-dispatcher thread, not the main thread.
     */
    interface Listener {
        abstract fun onStateChanged(charging: Int)
    }

    /** The last battery state seen (charging flag and level in percent). */
    val state: BatteryState
        get() = batteryState

    /** The battery state the popup scenes pick their scene by: [state] is 1 while charging, [level] in percent. */
    object SceneMode {
        /**
         * These read the live batteryState on each access, so they reflect the latest update.
         */
        val state: Int
            get() = BatteryMonitor.batteryState.charging
        val level: Int
            get() = BatteryMonitor.batteryState.level
    }

    /**
     * Holds charging 1 and level 0 until the init block or a broadcast overwrites them.
     */
    class BatteryState {
        var charging = 1
        var level: Int = 0
    }

    private class BatteryStatusRegistrar : Task {
        private val context: Context
            get() = AppComponentProvider.baseAppComponent.application

        /**
         * Lazy, so every registration attempt from this registrar reuses one receiver instance.
         */
        val receiverLazy: Lazy<BatteryStatusReceiver>

        /**
         * Registers the receiver for one action with the application context; a failure is caught
         * and logged, leaving the monitor without status updates rather than crashing.
         */
        override fun run() {
            val filter = IntentFilter()
            val actionBytes = byteArrayOf()
            for (i in 36 downTo 1) {
                actionBytes[i] = (actionBytes[i].toInt() xor actionBytes[i - 1].toInt()).toByte()
            }
            actionBytes[0] = (actionBytes[0].toInt() xor 201).toByte()
            filter.addAction(String(actionBytes, Charsets.UTF_8))
            try {
                context.registerReceiver(receiverLazy.value, filter)
            } catch (e: Exception) {
                val logger = BatteryMonitor.getLogger()
                val errorBytes = byteArrayOf()
                for (i in 27 downTo 1) {
                    errorBytes[i] = (errorBytes[i].toInt() xor errorBytes[i - 1].toInt()).toByte()
                }
                errorBytes[0] = (errorBytes[0].toInt() xor 242).toByte()
                logger.logException(e, String(errorBytes, Charsets.UTF_8))
            }

        }

        init {
            receiverLazy = lazy<BatteryStatusReceiver> {
                BatteryStatusReceiver()
            }
        }

        class BatteryStatusReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Ignores broadcasts with no context, intent or action, and then any action other
                // than the filtered one, decoded here with the same key 201 used when building the
                // filter.
                if (context == null || intent == null || intent.action == null) {
                    return
                }
                val action = intent.action
                val actionBytes = byteArrayOf()
                ByteDecoder.decode(actionBytes, 201)
                if (action != String(actionBytes, Charsets.UTF_8)) {
                    return
                }
                val firstExtraBytes = byteArrayOf()
                ByteDecoder.decode(firstExtraBytes, 185)
                // Missing extras fall back to level 0 and status -1; status -1 maps to not
                // charging below.
                val level = intent.getIntExtra(String(firstExtraBytes, Charsets.UTF_8), 0)
                val secondExtraBytes = byteArrayOf()
                ByteDecoder.decode(secondExtraBytes, 99)
                val status = intent.getIntExtra(String(secondExtraBytes, Charsets.UTF_8), -1)
                // 2 = charging, 5 = full
                val chargingStatus: Int = when (status) {
                    2 -> 1
                    5 -> 1
                    else -> 0
                }
                // applyState false means status broadcasts never reach listeners; only the flag is
                // stored here, and the single emission happens after level is set. Example: level
                // 80 with status 3 stores charging 0 and level 80, then emits once.
                BatteryMonitor.updateState(level = chargingStatus, applyState = false)
                val logger = BatteryMonitor.getLogger()
                val messageBytes = byteArrayOf()
                ByteDecoder.decode(messageBytes, 150)
                logger.log(
                    String(messageBytes, Charsets.UTF_8) + " " + level + StringDecoder.decode(byteArrayOf(), 14) + (chargingStatus != 0)
                )
                BatteryMonitor.batteryState.level = level
                BatteryMonitor.updateBatteryState(BatteryMonitor.batteryState)
            }
        }
    }

    /**
     * Registers one receiver for two actions, each mapped to a fixed charging value.
     */
    private class ChargingRegistrar : Task {

        val receiverLazy: Lazy<ChargingReceiver>
        private val context: Context
            get() = AppComponentProvider.baseAppComponent.application

        init {
            receiverLazy = lazy<ChargingReceiver> {
                ChargingReceiver()
            }
        }

        override fun run() {
            val filter = IntentFilter()
            val firstActionBytes = byteArrayOf()
            for (i in 43 downTo 1) {
                firstActionBytes[i] = (firstActionBytes[i].toInt() xor firstActionBytes[i - 1].toInt()).toByte()
            }
            firstActionBytes[0] = (firstActionBytes[0].toInt() xor 93).toByte()
            filter.addAction(String(firstActionBytes, Charsets.UTF_8))
            val secondActionBytes = byteArrayOf()
            for (i in 46 downTo 1) {
                secondActionBytes[i] = (secondActionBytes[i].toInt() xor secondActionBytes[i - 1].toInt()).toByte()
            }
            secondActionBytes[0] = (secondActionBytes[0].toInt() xor 199).toByte()
            filter.addAction(String(secondActionBytes, Charsets.UTF_8))
            // As in the status registrar, a failed registration is only logged.
            try {
                context.registerReceiver(receiverLazy.value, filter)
            } catch (e: Exception) {
                val logger = BatteryMonitor.getLogger()
                val errorBytes = byteArrayOf()
                for (i in 22 downTo 1) {
                    errorBytes[i] = (errorBytes[i].toInt() xor errorBytes[i - 1].toInt()).toByte()
                }
                errorBytes[0] = (errorBytes[0].toInt() xor 199).toByte()
                logger.logException(e, String(errorBytes, Charsets.UTF_8))
            }
        }

        class ChargingReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (context == null || intent == null || intent.action == null) return
                val action = intent.action
                val firstActionBytes = byteArrayOf()
                ByteDecoder.decode(firstActionBytes, 93)
                // The first action, decoded with key 93 as in the filter, sets charging to 1 and
                // notifies the flow and listeners; the level field stays unchanged.
                if (action == String(firstActionBytes, Charsets.UTF_8)) {
                    val logger = BatteryMonitor.getLogger()
                    val messageBytes = byteArrayOf()
                    ByteDecoder.decode(messageBytes, 33)
                    logger.log(String(messageBytes, Charsets.UTF_8))
                    BatteryMonitor.updateState(level = 1, applyState = true)
                } else {
                    val secondActionBytes = byteArrayOf()
                    ByteDecoder.decode(secondActionBytes, 199)
                    // Only the second action, decoded with key 199 as in the filter, clears the
                    // flag; any other action is dropped without logging.
                    if (intent.action == String(secondActionBytes, Charsets.UTF_8)) {
                        val logger = BatteryMonitor.getLogger()
                        val messageBytes = byteArrayOf()
                        ByteDecoder.decode(messageBytes, 88)
                        logger.log(String(messageBytes, Charsets.UTF_8))
                        BatteryMonitor.updateState(level = 0, applyState = true)
                    }
                }
            }
        }
    }
}
