package app.crash

import app.common.base.util.storage.kv.SessionStore

/** The online settings [CrashInfo] reads: [deviceInfo] answers a setting by key from the app's key-value store ("" when unset). */
object AnswerConfig {

    val deviceInfo = OnlineSettings()

    class OnlineSettings : SessionStore("online_config") {
        fun getConfig(key: String): String = getString(key, "") ?: ""
    }
}
