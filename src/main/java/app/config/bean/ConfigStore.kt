package app.config.bean

import app.network.api.AppConfigManager
import app.message.model.ApiResponse2 as ApiResponse
/**
 * 【配置存储工具类】
 * 用于读取 AppConfig 配置及其 params 参数
 */
object ConfigStore {

    // 简单的异或链式解码
    @JvmField
    var keyName: String

    init {
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (3 xor bytes[0].toInt()).toByte()
        keyName = String(bytes, Charsets.UTF_8)
    }

    /**
     * 获取配置实体
     */
    val config: AppConfig?
        @JvmName("configValue") get() {
            val apiResp: ApiResponse<AppConfig>? = AppConfigManager.getInstance().appVersions
            return apiResp?.data
        }

    fun getConfig(): AppConfig? = config

    /**
     * 快捷获取 String 格式的参数，找不到时返回空字符串
     */
    fun getString(key: String): String {
        return paramMap?.get(key) ?: ""
    }

    /**
     * 获取 params 下发的参数 Map
     */
    @get:Synchronized
    val paramMap: Map<String, String>?
        get() {
            val cfg = config
            if (cfg != null) {
                return cfg.params
            }
            return null
        }

    /** The current config ([config]). */
    fun current(): AppConfig? = config

    /** Whether reports (the console's log switch) are on, kept in the app's key-value store; off by default. */
    var reportEnabled: Boolean
        get() = app.common.base.util.storage.kv.SessionStore.getBoolean("reportEnabled", false)
        set(value) = app.common.base.util.storage.kv.SessionStore.putBoolean("reportEnabled", value)
}
