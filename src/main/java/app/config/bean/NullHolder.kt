package app.config.bean

import cipher.text.TextDecoder
import guard.strings.plain.core.impl.StringDecoder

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
