/*
 * Gson-mapped session metadata with an integer gid, a project id, the session icon, id and name,
 * and message timing bounds. Only the project and session fields are publicly readable. equals and
 * hashCode use all seven fields, which keeps instances that compare equal hashing to the same
 * value.
 */
package app.message.model

import com.google.gson.annotations.SerializedName as ConfigKey
import app.strings.StringDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder as BuilderDecoder

/**
 * Session metadata.
 *
 * Contains session identification and message timing bounds.
 */
class SessionInfo {
    @field:ConfigKey("gid")
    private var gid: Int = 0

    /**
     * pid starts as an empty string but stays nullable, since a JSON null replaces the default.
     */
    @field:ConfigKey("pid")
    var pid: String? = ""
        private set

    @field:ConfigKey("sessionIcon")
    var sessionIcon: String? = null
        private set

    @field:ConfigKey("sessionId")
    var sessionId: String? = null
        private set

    @field:ConfigKey("sessionName")
    var sessionName: String? = null
        private set

    /**
     * These defaults, like gid 0 and pid "", survive only when the key is absent from the JSON.
     */
    @field:ConfigKey("minMsgTime")
    private var minMsgTime: Int = 10

    @field:ConfigKey("maxMsgTime")
    private var maxMsgTime: Int = 5

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionInfo) return false
        val that = other
        // Equality requires every one of the seven fields to match, ints by value and strings by
        // equals.
        return gid == that.gid &&
            pid == that.pid &&
            sessionIcon == that.sessionIcon &&
            sessionId == that.sessionId &&
            sessionName == that.sessionName &&
            minMsgTime == that.minMsgTime &&
            maxMsgTime == that.maxMsgTime
    }

    /**
     * Fields are folded in declaration order with multiplier 31, and null strings count as 0. With
     * all defaults, gid 0 and pid "" (hash 0) plus the three nulls keep the result at 0. Adding
     * minMsgTime 10 gives 10, and maxMsgTime 5 gives 31*10+5 = 315.
     */
    override fun hashCode(): Int {
        var result = gid
        result = 31 * result + (pid?.hashCode() ?: 0)
        result = 31 * result + (sessionIcon?.hashCode() ?: 0)
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        result = 31 * result + (sessionName?.hashCode() ?: 0)
        result = 31 * result + minMsgTime
        result = 31 * result + maxMsgTime
        return result
    }

    /**
     * Values are appended after separators produced by StringDecoder.decode. The builder is then
     * passed to a three-argument decode, whose result is returned.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 67))
            .append(gid)
            .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 117))
            .append(pid)
            .append(StringDecoder.decode(byteArrayOf(), 148))
            .append(sessionIcon)
            .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 146))
            .append(sessionId)
            .append(StringDecoder.decode(byteArrayOf(), 129))
            .append(sessionName)
            .append(StringDecoder.decode(byteArrayOf(), 236))
            .append(minMsgTime)
            .append(StringDecoder.decode(byteArrayOf(), 163))
            .append(maxMsgTime)
        return BuilderDecoder.decode(byteArrayOf(-59), 236, builder)
    }
}
