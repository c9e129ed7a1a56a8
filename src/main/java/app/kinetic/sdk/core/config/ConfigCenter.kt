package app.kinetic.sdk.core.config

import app.settings.remote.store.ConfigRepository
import com.vimedia.core.kinetic.config.ADConfig
import bridge.core.api.init.callback.ConfigResultCallback
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The SDK's config center: keeps the ad config and the channel (mm) config as they arrive, tells
 * [configListeners] each result (keeping the last one per kind), and tells [Callback]s the channel
 * the install was matched to.
 */
class ConfigCenter private constructor() {

    /** Hears the channel match: the lsn and its extra. */
    interface Callback {
        fun onMatched(lsn: String, lsnExtra: String)
    }

    @Volatile
    var adConfig: String? = null
        private set

    @Volatile
    var mmConfig: String? = null
        private set

    val configListeners: MutableList<ConfigResultCallback> = CopyOnWriteArrayList()

    private val callbacks = CopyOnWriteArrayList<Callback>()

    private val results = ConcurrentHashMap<CFGTYPE, CFGCODE>()

    /** The last result reported for a config of [type] (null: none yet), for listeners that come later. */
    fun lastResult(type: CFGTYPE): CFGCODE? = results[type]

    fun addCallback(callback: Callback) {
        callbacks.addIfAbsent(callback)
    }

    /** Keeps a config of [type] (null: loading it failed) and reports the result to the listeners. */
    fun onConfigLoaded(type: CFGTYPE, config: String?) {
        when (type) {
            CFGTYPE.CTYPE_AD -> if (config != null) {
                adConfig = config
                ConfigRepository.holder.update(ConfigRepository.Configs(ADConfig(config)))
            }
            CFGTYPE.CTYPE_MM -> if (config != null) mmConfig = config
            else -> {}
        }
        val code = if (config != null) CFGCODE.SUCCESS else CFGCODE.FAIL
        results[type] = code
        configListeners.forEach { it.onConfigResult(type, code) }
    }

    /** Reports the channel the install was matched to. */
    fun onMatched(lsn: String, lsnExtra: String) {
        callbacks.forEach { it.onMatched(lsn, lsnExtra) }
    }

    companion object {
        private val instance = lazy { ConfigCenter() }

        @JvmStatic
        fun getInstance(): ConfigCenter = instance.value
    }
}
