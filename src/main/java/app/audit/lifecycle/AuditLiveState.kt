package app.audit.lifecycle

import androidx.lifecycle.MutableLiveData

/** Whether this device runs in audit ("health") mode; null until the audit config has answered. */
object AuditLiveState {

    private val state = MutableLiveData<Boolean>()

    @JvmStatic
    fun state(): MutableLiveData<Boolean> = state
}
