/*
 * Forwards active-state changes to ActiveStateTracker, calling onActive or onInactive to match the
 * flag, after first requiring that the provider holder exists.
 */
package app.env.check

import app.cache.ProviderHolder
import app.state.monitor.active.notify.tracker.ActiveStateTracker
import app.strings.StringDecoder as StringCodec
import java.util.Objects

class ActiveStateDispatcher : app.state.monitor.active.dispatch.ActiveStateObserver {

    companion object {
        init {
            // Runs once when the class is initialized; the returned value is discarded.
            StringCodec.decode(byteArrayOf(), 90)
        }
    }

    override fun onActiveChanged(active: Boolean) {
        // Only the presence of the holder instance is checked here.
        Objects.requireNonNull(ProviderHolder.get())
        if(active){
            ActiveStateTracker.onActive()
        }else {
            ActiveStateTracker.onInactive()
        }
    }
}
