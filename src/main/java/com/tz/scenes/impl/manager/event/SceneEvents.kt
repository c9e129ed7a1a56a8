package com.tz.scenes.impl.manager.event

import androidx.lifecycle.Observer
import app.battery.BatteryMonitor
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The events of the out-of-app scene engine. [resetEvent] carries the battery state to the battery
 * triggers (BatDialogTrigger registers on it); [EventDispatcher] posts it on each round of the TA
 * work. Modules of the engine ([InitModule], e.g. TaEvent) schedule the next round; [init] has
 * each module schedule its first.
 */
object SceneEvents {

    /** The engine's modules: the TA work's [TaEvent] (the one the tree shows). */
    private val modules: List<InitModule>
        get() = listOf(TaEvent)

    /** Starts the engine: each module schedules its first round of work. */
    @JvmStatic
    fun init() {
        for (module in modules) module.scheduleNextWork()
    }

    @JvmField
    val resetEvent = Event<BatteryMonitor.BatteryState>()

    /** An event: keeps its observers and hands each posted value to all of them. */
    class Event<T> {
        private val observers = CopyOnWriteArrayList<Observer<T>>()

        fun register(observer: Observer<T>) {
            if (!observers.contains(observer)) observers.add(observer)
        }

        fun post(value: T) {
            for (observer in observers) observer.onChanged(value)
        }
    }

    /** A module of the scene engine that schedules the engine's next round of work. */
    abstract class InitModule {
        abstract fun scheduleNextWork()
    }
}
