/*
 * The companion's INSTANCE is always null, and its initializer runs two StringDecoder.decode calls
 * once and discards the results.
 */
package app.config.bean

import app.strings.StringDecoder as TextDecoder
import app.strings.StringDecoder

class NullHolder {
    companion object {
        @JvmField
        val INSTANCE: NullHolder? = null

        init {
            // 类加载时解码预置字符串
            StringDecoder.decode(byteArrayOf(), 212)
            TextDecoder.decode(byteArrayOf(), 26)
        }
    }
}
