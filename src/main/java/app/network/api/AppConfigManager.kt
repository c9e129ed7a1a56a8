package app.network.api

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.config.AppConfigModel
import app.config.bean.AppConfig
import app.config.impl.AppConfigImpl
import app.message.model.ApiResponse2 as ApiResponse
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Loads the app config (appCfg) and keeps it. [appVersions] is the config in force (the last one
 * the server sent with data, or the saved copy until then) and [configData] emits it; [config] is
 * the answer to the latest request (an error answer when that failed). [observers] hear every answer.
 * The first request starts when the manager is created.
 */
class AppConfigManager private constructor(private val model: AppConfigModel) {

    val configData = MutableLiveData<ApiResponse<AppConfig>?>()

    @Volatile
    var config: ApiResponse<AppConfig>? = null
        private set

    @Volatile
    var appVersions: ApiResponse<AppConfig>? = null
        private set

    val observers = ResponseObservers()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val requestLock = Mutex()

    init {
        scope.launch { requestConfig(false) }
    }

    /** Requests the config unless one is in force already (always when [force]); returns the config in force. */
    suspend fun requestConfig(force: Boolean): ApiResponse<AppConfig>? = requestLock.withLock {
        if (!force && appVersions != null) {
            return@withLock appVersions
        }
        if (appVersions == null) {
            model.readConfig()?.takeIf { it.data != null }?.let { use(it) }
        }
        val answer = model.getConfig()
        config = answer
        if (answer.data != null) {
            model.writeConfig(answer)
            use(answer)
        }
        observers.dispatch(answer)
        appVersions
    }

    private fun use(response: ApiResponse<AppConfig>) {
        appVersions = response
        configData.postValue(response)
    }

    class ResponseObservers {
        private val list = CopyOnWriteArrayList<Observer<ApiResponse<*>>>()

        fun addObserver(observer: Observer<ApiResponse<*>>) {
            list.addIfAbsent(observer)
        }

        internal fun dispatch(response: ApiResponse<*>) {
            list.forEach { it.onChanged(response) }
        }
    }

    companion object {
        @get:JvmName("instanceValue")
        val instance: AppConfigManager by lazy { AppConfigManager(AppConfigImpl()) }

        @JvmStatic
        fun getInstance(): AppConfigManager = instance
    }
}
