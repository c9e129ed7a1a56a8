/*
 * Runs three StringDecoder.decode calls once, when the object is first used, and discards the
 * results.
 */
package app.config.bean

import app.strings.StringDecoder as TextDecoder
import app.strings.StringDecoder

object ConstHolder {
    init {
        // 类加载时解码预置字符串
        StringDecoder.decode(byteArrayOf(), 155)
        StringDecoder.decode(byteArrayOf(), 243)
        TextDecoder.decode(byteArrayOf(), 152)
    }
}
