/*
 * Rebuilds two SessionStore key names at first use and reads an ExpiringToken from them: the Int
 * under firstKey becomes code and the Long under secondKey becomes timestamp, each 0 when unset.
 * Tokens compare by both fields and judge recency by timestamp.
 */
package app.bootstrap

import app.common.base.util.storage.kv.SessionStore
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder
import kotlin.math.abs
import app.strings.StringDecoder as TextDecoder

object TokenFactory {

    val firstKey: String
    val secondKey: String

    init {
        // 逐字节与前一字节异或，首字节与固定值异或，还原键名
        val bytes = byteArrayOf()
        // Going from the end down, each byte is XORed with its predecessor before that one
        // changes, so stored a, b, c become a, b xor a, c xor b.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (126.toByte().toInt() xor bytes[0].toInt()).toByte()
        val charset = Charsets.UTF_8
        firstKey = String(bytes, charset)
        val bytes1 = byteArrayOf()
        for (i in bytes1.size - 1 downTo 1) {
            bytes1[i] = (bytes1[i].toInt() xor bytes1[i - 1].toInt()).toByte()
        }
        bytes1[0] = (249.toByte().toInt() xor bytes1[0].toInt()).toByte()
        secondKey = String(bytes1, charset)
    }

    /**
     * 创建令牌
     */
    fun createToken(): ExpiringToken {
        val lastTimeGot = SessionStore.getInt(firstKey, 0)
        // 令牌的时间戳
        val timestamp = SessionStore.getLong(secondKey, 0)
        return ExpiringToken(lastTimeGot, timestamp)
    }

    /**
     * 过期令牌
     */
    class ExpiringToken(
        val code: Int,
        val timestamp: Long
    ) {
        fun isRecent(): Boolean {
            // A timestamp below 3000, such as the unset 0, counts as recent; otherwise the gap to
            // now must be under 3000 ms either way, so now minus 5000 fails.
            return timestamp < 3000 || abs(System.currentTimeMillis() - timestamp) < 3000
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExpiringToken) return false
            return code == other.code && timestamp == other.timestamp
        }

        override fun hashCode(): Int {
            return code * 31 + timestamp.hashCode()
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 88)).append(code)
                .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 227)).append(timestamp)
            return BuilderDecoder.decode(byteArrayOf(22), 63, builder)
        }
    }
}
