/*
 * Holds one entry of the conversation list: identity and display fields plus observable values
 * that data-binding layouts can watch. unReadCount and lastMessage are ObservableField holders, so
 * updating their contents refreshes bound views without replacing the bean. The class is
 * Serializable, but lastMessage is transient, so Java serialization skips it. equals, hashCode and
 * toString are written by hand over the constructor properties only. isSystemMsg derives its
 * answer from sessionId on each read.
 */
package com.mc.cpyr.chat.bean

import android.text.SpannableString
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import java.io.Serializable
import net.qgandroidvmk.dchctsapple.R
import app.strings.StringDecoder as oOoOoO0O
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder

/**
 * 消息列表项
 */
data class ConversationBean(

    var pid: String = "",

    var sessionId: String? = "",

    var sessionName: String? = "",

    var head: String? = "",

    var unReadCount: ObservableField<String> = ObservableField<String>(""),

    @Transient
    var lastMessage: ObservableField<SpannableString> = ObservableField<SpannableString>(
        SpannableString.valueOf("")),

    var defErrorID: Int = R.drawable.ztd, // 默认的错误头像
) : Serializable {

    /**
     * This flag and the next are class-body properties, so equals, hashCode and toString ignore
     * them. Toggling them leaves the bean equal to before.
     */
    var showCommonRedStatus = ObservableBoolean(false)

    var showSystemRedStatus = ObservableBoolean(false)

    /**
     * Recomputed on every read, so it follows later reassignments of sessionId.
     */
    val isSystemMsg: Boolean get() = sessionId == oOoOoO0O.decode(byteArrayOf(), 48)

    /**
     * unReadCount and lastMessage are compared as holder objects with ==, not by the values
     * returned from get().
     */
    override fun equals(other: Any?): Boolean {
        // 检查对象是否与自己相等
        if (this === other) return true
        // 检查对象是否为相同类型
        if (other !is ConversationBean) return false
        // 比较所有属性
        return this.pid == other.pid &&
              this.sessionId == other.sessionId &&
              this.sessionName == other.sessionName &&
              this.head == other.head &&
              this.unReadCount == other.unReadCount &&
              this.lastMessage == other.lastMessage &&
              this.defErrorID == other.defErrorID
    }

    /**
     * Uses the same seven properties as equals, so equal beans hash equally. Each step multiplies
     * by 31 before adding the next hash, and a null String contributes 0.
     */
    override fun hashCode(): Int {
        // 计算哈希码，使用所有属性的哈希码
        var result = pid.hashCode()
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        result = 31 * result + (sessionName?.hashCode() ?: 0)
        result = 31 * result + (head?.hashCode() ?: 0)
        result = 31 * result + unReadCount.hashCode()
        result = 31 * result + lastMessage.hashCode()
        result = 31 * result + defErrorID
        return result
    }

    /**
     * Appends a decoded label before each of the seven properties, in declaration order.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 159)).append(pid)
            .append(oOoOoO0O.decode(byteArrayOf(), 237))
            .append(sessionId)
            .append(oOoOoO0O.decode(byteArrayOf(), 229)).append(sessionName)
            .append(StringDecoder.decode(byteArrayOf(), 104))
            .append(head)
            .append(StringDecoder.decode(byteArrayOf(), 194)).append(unReadCount)
            .append(oOoOoO0O.decode(byteArrayOf(), 28))
            .append(lastMessage)
            .append(oOoOoO0O.decode(byteArrayOf(), 45))
            .append(defErrorID)
        // The returned text is the result of this decode call on the builder, not
        // builder.toString().
        return BuilderDecoder.decode(byteArrayOf(), 159, builder)
    }

}
