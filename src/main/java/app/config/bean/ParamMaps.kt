/*
 * Builds read-only maps with one entry, keyed by a string that StringDecoder.decode produces. The
 * object initializer runs seven more decode calls once and discards their results.
 */
package app.config.bean

import app.strings.StringDecoder as TextDecoder
import app.strings.StringDecoder

/**
 * 构建 params 映射的工具。
 */
object ParamMaps {

    const val DEFAULT_INDEX = 0

    init {
        // 类加载时解码预置字符串
        TextDecoder.decode(byteArrayOf(), 111)
        TextDecoder.decode(byteArrayOf(), 133)
        StringDecoder.decode(byteArrayOf(), 242)
        TextDecoder.decode(byteArrayOf(), 48)
        TextDecoder.decode(byteArrayOf(), 70)
        TextDecoder.decode(byteArrayOf(), 25)
        StringDecoder.decode(byteArrayOf(), 89)
    }

    /**
     * 构建只含一个键值对的映射，值为传入的字符串。
     */
    @JvmStatic
    fun singleParam(value: String): Map<String, String> {
        // The key is decoded again on every call and never cached, so each call pays for one
        // decode.
        val key = TextDecoder.decode(byteArrayOf(), 23)
        return mapOf(key to value)
    }
}
