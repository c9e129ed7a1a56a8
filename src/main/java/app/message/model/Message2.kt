package app.message.model

import com.mc.cpyr.rgp.model.data.MsgReadState
import o0OO000o.o00OoO.oooo0oOo.oO0oo0OO.oOOoooOo

/**
 * 消息
 *
 */
 class Message2(
    @oOOoooOo(value = "mid")
    val messageId: Int = 0,//消息ID
    @oOOoooOo(value = "head")
    val head: String = "",
    @oOOoooOo(value = "message")
    val message: String = "",//消息内容
    @oOOoooOo(value = "name")
    val name: String = "",
    @oOOoooOo(value = "type")
    val type: String = "",//消息类型
    @oOOoooOo(value = "sessionId")
    val sessionId: String = "",//会话ID
    @oOOoooOo(value = "isRead")
    var isRead: Int = MsgReadState.DEFAULT.state,
    @oOOoooOo(value = "msgTime")
    val msgTime: Long = System.currentTimeMillis(),//消息时间
    @oOOoooOo(value = "notifyState")
    var notifyState: Int = 0,
    @oOOoooOo(value = "minMsgTime")
    var minMsgTime: Int = 2,
    @oOOoooOo(value = "maxMsgTime")
    var maxMsgTime: Int = 3
) {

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
        var result = messageId
        result = 31 * result + head.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + sessionId.hashCode()
        result = 31 * result + isRead
        result = 31 * result + msgTime.hashCode()
        result = 31 * result + notifyState
        result = 31 * result + minMsgTime
        result = 31 * result + maxMsgTime
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(o0OOOO0O.oOoOo0OO.oOoOoO0O.oO0OoOO(byteArrayOf(), 238)).append(messageId)
            .append(o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 85)).append(head)
            .append(o0OOOO0O.oOoOo0OO.oOoOoO0O.oO0OoOO(byteArrayOf(), 127)).append(message)
            .append(o0OOOO0O.oOoOo0OO.oOoOoO0O.oO0OoOO(byteArrayOf(), 121)).append(name)
            .append(o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 59)).append(type)
            .append(o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 189)).append(sessionId)
            .append(o0OOOO0O.oOoOo0OO.oOoOoO0O.oO0OoOO(byteArrayOf(), 227)).append(isRead)
            .append(o0OOOO0O.oOoOo0OO.oOoOoO0O.oO0OoOO(byteArrayOf(), 26)).append(msgTime)
            .append(o0OOOO0O.oOoOo0OO.oOoOoO0O.oO0OoOO(byteArrayOf(), 6)).append(notifyState)
            .append(o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 184)).append(minMsgTime)
            .append(o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 206)).append(maxMsgTime)
        return o0OO000o.oO0OoOO0.oooo0oOo.oO0oo0OO.oO0oo0OO.oo0oOOo(byteArrayOf(), 124, builder)
    }


}
