package app.config

import app.config.bean.AppConfig
import app.config.bean.ReportEvent
import app.message.model.ApiResponse2 as ApiResponse
import app.network.model.SyncTask

/** Where the app config comes from: the server (appCfg, app versions, activation) and the saved copies. */
interface AppConfigModel {

    /** Requests the app config from the server. */
    suspend fun getConfig(): ApiResponse<AppConfig>

    /** Requests the app version list from the server. */
    suspend fun getAppVersions(): ApiResponse<List<SyncTask>>

    /** The app config saved by writeConfig, or null. */
    suspend fun readConfig(): ApiResponse<AppConfig>?

    /** Saves the app config. */
    suspend fun writeConfig(config: ApiResponse<AppConfig>): Boolean

    /** Reports the activation to the server. */
    suspend fun fetchConfig(): ApiResponse<ReportEvent>

    /** Saves the activation answer. */
    suspend fun saveConfig(reportEvent: ApiResponse<ReportEvent>): Boolean

    /** The activation answer saved by saveConfig, or null. */
    suspend fun loadConfig(): ApiResponse<ReportEvent>?

    /** When the config was last fetched (ms), 0 if never. */
    fun getLastFetchTime(): Long
}
