/*
 * Represents one message as Gson maps it. Every constructor parameter has a default, so bare
 * construction still yields filled values. Equality and hashing cover all eleven properties,
 * including the mutable isRead, notifyState, minMsgTime and maxMsgTime. Changing any of those
 * after an instance is used as a hash key or set member changes its hash. toString builds its text
 * through StringDecoder.
 */
package app.message.model

import app.strings.StringDecoder
import com.mc.cpyr.rgp.model.data.MsgReadState
import com.google.gson.annotations.SerializedName

/**
 * 消息
 *
 */
 class Message2(
    @SerializedName(value = "mid")
    val messageId: Int = 0,//消息ID
    @SerializedName(value = "head")
    val head: String = "",
    @SerializedName(value = "message")
    val message: String = "",//消息内容
    @SerializedName(value = "name")
    val name: String = "",
    @SerializedName(value = "type")
    val type: String = "",//消息类型
    @SerializedName(value = "sessionId")
    val sessionId: String = "",//会话ID
    @SerializedName(value = "isRead")
    var isRead: Int = MsgReadState.DEFAULT.state,
    @SerializedName(value = "msgTime")
    val msgTime: Long = System.currentTimeMillis(),//消息时间
    @SerializedName(value = "notifyState")
    var notifyState: Int = 0,
    @SerializedName(value = "minMsgTime")
    var minMsgTime: Int = 2,
    @SerializedName(value = "maxMsgTime")
    var maxMsgTime: Int = 3
) {

    /**
     * Checks identity first, then returns false on the first differing property. Null or a
     * non-Message2 argument gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Message2) return false

        if (messageId != other.messageId) return false
        if (head != other.head) return false
        if (message != other.message) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (sessionId != other.sessionId) return false
        if (isRead != other.isRead) return false
        if (msgTime != other.msgTime) return false
        if (notifyState != other.notifyState) return false
        if (minMsgTime != other.minMsgTime) return false
        if (maxMsgTime != other.maxMsgTime) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds every field with the multiplier 31, covering the same fields that equals compares,
        // so equal messages hash equally. For example, messageId 2 and a head hash of h give 62 +
        // h after the second step. Int overflow wraps silently.
        var result = messageId
        result = 31 * result + head.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + sessionId.hashCode()
        // The Int fields are added directly. msgTime is a Long, so it goes through hashCode(),
        // which mixes its high and low 32 bits.
        result = 31 * result + isRead
        result = 31 * result + msgTime.hashCode()
        result = 31 * result + notifyState
        result = 31 * result + minMsgTime
        result = 31 * result + maxMsgTime
        return result
    }

    /**
     * Appends a decoded label before each property value, in declaration order. The last decode
     * call receives the finished builder together with its own index, and its return value is the
     * method's result.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 238)).append(messageId)
            .append(StringDecoder.decode(byteArrayOf(), 85)).append(head)
            .append(StringDecoder.decode(byteArrayOf(), 127)).append(message)
            .append(StringDecoder.decode(byteArrayOf(), 121)).append(name)
            .append(StringDecoder.decode(byteArrayOf(), 59)).append(type)
            .append(StringDecoder.decode(byteArrayOf(), 189)).append(sessionId)
            .append(StringDecoder.decode(byteArrayOf(), 227)).append(isRead)
            .append(StringDecoder.decode(byteArrayOf(), 26)).append(msgTime)
            .append(StringDecoder.decode(byteArrayOf(), 6)).append(notifyState)
            .append(StringDecoder.decode(byteArrayOf(), 184)).append(minMsgTime)
            .append(StringDecoder.decode(byteArrayOf(), 206)).append(maxMsgTime)
        return StringDecoder.decode(byteArrayOf(), 124, builder)
    }


}
