/*
 * Gson-mapped chat settings holding message timing bounds, an optional message queue and session
 * icon, id and name. The public setters are private, so values change only through deserialization
 * or the class itself. equals, hashCode and toString all cover the same six fields, so instances
 * compare by value.
 */
package app.message.model

import com.google.gson.annotations.SerializedName as ConfigKey
import app.strings.StringDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder as BuilderDecoder

/**
 * Chat configuration model.
 *
 * Holds message timing bounds, the message queue and session info.
 */
class ChatConfig {
    /**
     * Gson uses the no-arg constructor here, so 3 and 1 stay in place only when the JSON omits the
     * key.
     */
    @field:ConfigKey("maxMsgTime")
    var maxMsgTime: Int = 3
        private set

    @field:ConfigKey("minMsgTime")
    var minMsgTime: Int = 1
        private set

    /**
     * Null means no queue arrived; it stays distinct from an empty list in equals.
     */
    @field:ConfigKey("queue")
    var queue: List<Message2>? = null
        private set

    @field:ConfigKey("sessionIcon")
    private var sessionIcon: String? = null

    @field:ConfigKey("sessionId")
    private var sessionId: String? = null

    @field:ConfigKey("sessionName")
    private var sessionName: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatConfig) return false
        val that = other
        // Two configs are equal only when all six fields match. Lists and strings are compared
        // with their own equals.
        return maxMsgTime == that.maxMsgTime &&
            minMsgTime == that.minMsgTime &&
            queue == that.queue &&
            sessionIcon == that.sessionIcon &&
            sessionId == that.sessionId &&
            sessionName == that.sessionName
    }

    /**
     * Each field is folded in with multiplier 31, and a null field adds 0. With the defaults (3,
     * 1, all nulls) the steps are 3, 94, 2914, 90334, 2800354, 86810974.
     */
    override fun hashCode(): Int {
        var result = maxMsgTime
        result = 31 * result + minMsgTime
        result = 31 * result + (queue?.hashCode() ?: 0)
        result = 31 * result + (sessionIcon?.hashCode() ?: 0)
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        result = 31 * result + (sessionName?.hashCode() ?: 0)
        return result
    }

    /**
     * Each field value is appended after a separator string returned by StringDecoder.decode. The
     * finished builder goes to a three-argument decode, whose result is returned.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 56))
            .append(maxMsgTime)
            .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 31))
            .append(minMsgTime)
            .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 77))
            .append(queue)
            .append(StringDecoder.decode(byteArrayOf(), 105))
            .append(sessionIcon)
            .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 9))
            .append(sessionId)
            .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 32))
            .append(sessionName)
        return BuilderDecoder.decode(byteArrayOf(-122), 175, builder)
    }
}
