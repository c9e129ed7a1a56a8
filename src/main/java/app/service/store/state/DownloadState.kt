package app.service.store.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.battery.BatteryMonitor

/** The battery state (level, charging) as the monitor publishes it, for pages to observe ([progress]). */
object DownloadState {
    val progress: LiveData<BatteryMonitor.BatteryState> = BatteryMonitor.stateFlow.asLiveData()
}
