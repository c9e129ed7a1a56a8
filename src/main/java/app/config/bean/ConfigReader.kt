package app.config.bean

import app.strings.StringDecoder

/**
 * 配置读取工具类。
 * 不需要实例化，直接调用方法读配置。
 */
object ConfigReader {
    /**
     * 从 params 中读取一个浮点数，结果为 null 时返回 default。
     */
    fun getFloat(default: Float = 1.0f): Float {
        val key: String = StringDecoder.decode(byteArrayOf(), 127)
        val s = getString(key)
        val parsed = s.toFloatOrNull()
        return parsed ?: default
    }

    /**
     * 从 params 中读取一个字符串。
     *
     * @param key 要查的键名
     * @return    对应的字符串，找不到就返回空字符串
     */
    fun getString(key: String): String {
        val configParams = ConfigStore.paramMap
        return configParams?.get(key) ?: ""
    }
}
