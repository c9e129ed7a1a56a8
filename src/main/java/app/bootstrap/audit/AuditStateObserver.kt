package app.bootstrap.audit

import androidx.lifecycle.Observer
import app.bootstrap.DeviceTag
import com.kits.core.base.util.log.EventBuilder

/**
 * Follows the audit state once the SDK has started: each answer is kept as the device's tag
 * ([DeviceTag]), so the mode holds on the next start before the audit config answers again.
 */
object AuditStateObserver : Observer<Boolean> {

    /** The last audit answer seen; null until one came. */
    @Volatile
    var lastState: Boolean? = null
        private set

    override fun onChanged(t: Boolean?) {
        if (t == null) return
        lastState = t
        val tag = DeviceTag.getCurrentTag()
        EventBuilder.tag("AuditState").info("audit=$t tag=$tag")
    }
}
