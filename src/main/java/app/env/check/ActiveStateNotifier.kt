/*
 * Passes each active-state change to the current provider, if one is set, then tells
 * ActiveStateTracker only about becoming inactive.
 */
package app.env.check

import app.cache.ProviderHolder
import app.state.monitor.active.notify.ActiveStateListener
import app.state.monitor.active.notify.tracker.ActiveStateTracker
import app.strings.StringDecoder as StringCodec

class ActiveStateNotifier : ActiveStateListener {

    companion object {
        init {
            StringCodec.decode(byteArrayOf(), 100)
        }
    }

    override fun onActiveChanged(active: Boolean) {
        // A null provider skips the flag call but not the tracker step.
        ProviderHolder.getInstance().provider?.onFlagChanged(active)
        if(!active){
            ActiveStateTracker.onInactive()
        }
    }
}
