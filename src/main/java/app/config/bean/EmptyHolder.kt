/*
 * The companion's INSTANCE is always null, and its initializer runs two StringDecoder.decode calls
 * once and discards the results.
 */
package app.config.bean

import app.strings.StringDecoder as TextDecoder
import app.strings.StringDecoder

class EmptyHolder {
    companion object {
        @JvmField
        val INSTANCE: EmptyHolder? = null

        init {
            // 类加载时解码预置字符串
            StringDecoder.decode(byteArrayOf(), 186)
            TextDecoder.decode(byteArrayOf(9, 56), 123)
        }
    }
}
