package app.feature.impl.ui.alive

import android.util.Log
import app.common.lib.core.update.NetworkUpdateScheduler

/** Starts the network-reachability probe, which then reschedules itself. */
object NetworkAliveManager {

    /** Runs the first probe after [delaySeconds] seconds. */
    @JvmStatic
    fun enable(delaySeconds: Long) {
        try {
            NetworkUpdateScheduler.enqueueUpdate(delaySeconds)
        } catch (e: IllegalStateException) {
            // WorkManager is not initialised in this process
            Log.w("NetworkAliveManager", "network probe not started", e)
        }
    }
}
