package app.bootstrap

import android.content.Context
import app.audit.lifecycle.AuditLiveState
import app.base.core.common.di.holder.AppComponentHolder
import io.reactivex.rxjava3.core.Maybe

/**
 * The device's tag: the audit ("health") mode it runs in, as the audit state gives it. The tag is
 * kept in SharedPreferences with the time it was first given, so it holds before the audit state
 * answers on the next start. Flagged (enabled) devices get the health tabs, the others the money tabs.
 */
object DeviceTag {

    const val TAG_AUDIT = "audit"
    const val TAG_NORMAL = "normal"

    private const val PREFS = "device_tag"
    private const val KEY_TAG = "tag"
    private const val KEY_TAGGED_AT = "tagged_at"

    private val prefs
        get() = AppComponentHolder.baseAppComponent.context()
            .getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    @get:JvmName("enabled")
    val isEnabled: Boolean
        get() = isFlagged()

    @JvmStatic
    fun isEnabled(): Boolean = isFlagged()

    @JvmStatic
    fun isFlagged(): Boolean = getCurrentTag() == TAG_AUDIT

    @JvmStatic
    fun isTagged(): Boolean = getCurrentTag().isNotEmpty()

    /** The tag: from the audit state when it has answered (kept for later), else the kept one, else "". */
    @JvmStatic
    fun getCurrentTag(): String {
        val audit = AuditLiveState.state().value
        val kept = prefs.getString(KEY_TAG, "") ?: ""
        if (audit == null) {
            return kept
        }
        val tag = if (audit) TAG_AUDIT else TAG_NORMAL
        if (tag != kept) {
            val editor = prefs.edit().putString(KEY_TAG, tag)
            if (!prefs.contains(KEY_TAGGED_AT)) {
                editor.putLong(KEY_TAGGED_AT, System.currentTimeMillis())
            }
            editor.apply()
        }
        return tag
    }

    /** When the device was first tagged (ms); empty while it has no tag. */
    @JvmStatic
    fun source(): Maybe<Long> = Maybe.fromCallable {
        getCurrentTag()
        if (prefs.contains(KEY_TAGGED_AT)) prefs.getLong(KEY_TAGGED_AT, 0L) else null
    }
}
