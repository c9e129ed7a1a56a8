/*
 * Runs four StringDecoder.decode calls once, when the object is first used, and discards the
 * results.
 */
package app.config.bean

import app.strings.StringDecoder as TextDecoder
import app.strings.StringDecoder

object ValueHolder {
    init {
        // 类加载时解码预置字符串
        TextDecoder.decode(byteArrayOf(-50), 175)
        StringDecoder.decode(byteArrayOf(), 189)
        StringDecoder.decode(byteArrayOf(), 151)
        StringDecoder.decode(byteArrayOf(), 124)
    }
}
