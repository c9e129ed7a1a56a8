package com.tz.scenes.impl.manager.event

import app.battery.BatteryMonitor

/** Runs one round of the scene engine (the TA work calls it): posts the current battery state to the scene triggers. */
object EventDispatcher {
    fun dispatch() {
        SceneEvents.resetEvent.post(BatteryMonitor.batteryState)
    }
}
