package app.console

import android.widget.CompoundButton
import app.common.base.util.storage.kv.SessionStore
import app.timework.state.TimeWorkStrings

/** Stores the checklist's force-request box in the key the timed work reads ([TimeWorkStrings.FORCE_REQUEST_KEY]). */
object SyncToggleListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        SessionStore.putBoolean(TimeWorkStrings.FORCE_REQUEST_KEY, checked)
    }
}
