package app.base.core.sdk.config

import app.network.api.AppConfigManager

/** The server's remote parameters: the params map of the app config in force (null until one is). */
object RemoteConfig {

    @JvmStatic
    fun getConfigMap(): Map<String, String>? = AppConfigManager.getInstance().appVersions?.data?.params
}
