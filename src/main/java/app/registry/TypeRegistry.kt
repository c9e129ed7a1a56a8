/*
 * Keeps TabItem objects keyed by their getType() value and lazily parses a SerialBatch from a
 * decoded JSON string with Gson, logging that text first; callers share the instance created on
 * first access.
 */
package app.registry

import com.google.gson.Gson
import app.tabs.ui.style.TabItem
import app.crash.LogUtil
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.sdk.model.SerialBatch
import app.strings.StringDecoder

class TypeRegistry {

    /**
     * 表项缓存
     */
    private val entries: MutableMap<Int, TabItem> by lazy { mutableMapOf() }

    /**
     * 配置对象（延迟加载）
     */
    private val config: SerialBatch? by lazy {
        val configJson = ObfuscatedStringDecoder.decode(byteArrayOf(), 210)
        LogUtil.info(ObfuscatedStringDecoder.decode(byteArrayOf(), 194), StringDecoder.decode(byteArrayOf(), 75) + configJson)
        // On a parse failure the stack trace is printed and config becomes null; lazy stores that
        // null, so parsing is not retried.
        try {
            Gson().fromJson(configJson, SerialBatch::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 注册表项
     */
    fun register(item: TabItem) {
        val type = item.getType()
        // A later item with the same type replaces the earlier one.
        entries[type] = item
    }

    companion object {
        private val sharedInstance by lazy { TypeRegistry() }

        init {
            // 类加载时预先解码字符串
            StringDecoder.decode(byteArrayOf(), 18)
        }

        val instance: TypeRegistry
            get() = sharedInstance
    }
}
