/*
 * A Gson-mapped, serializable message holding an id, a type, texts, icons, button text and a
 * percent value. Its nullable backing fields are read through getters that substitute empty
 * strings, or decoded defaults for the two cleaning texts.
 */
package com.tz.gg.appproxy.config.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName
import app.strings.StringDecoder
import app.strings.StringDecoder as TextDecoder

class WinMsg : Serializable {
    companion object {
        // Decoded from an XOR-chained byte array.
        private val CATE_UNLOCK = String(byteArrayOf(
        ).apply {
            // Walks from the last byte down to the second, XORing each with its still-encoded
            // predecessor, so the order of steps matters.
            for (i in lastIndex downTo 1) this[i] = (this[i].toInt() xor this[i - 1].toInt()).toByte()
            this[0] = (37 xor this[0].toInt()).toByte()
        }, Charsets.UTF_8)
        @JvmField
        val CATE_HOME = TextDecoder.decode(byteArrayOf(), 38)
    }
    @SerializedName("msgId")
    var id: String = ""

    @SerializedName("msgType")
    var cateType: String = ""

    @SerializedName("finshMsg")
    var _cleanAfterText: String? = null

    @SerializedName("loadingMsg")
    var _cleaningText: String? = null

    /**
     * A field absent from the JSON keeps its initial value, but an explicit JSON null stores null,
     * which the getters below replace.
     */
    @SerializedName("icon1")
    var _icon1Uri: String? = ""

    @SerializedName("text1")
    var _text1: String? = ""

    @SerializedName("icon2")
    var _icon2Uri: String? = ""

    @SerializedName("text2")
    var _text2: String? = ""

    @SerializedName("btnText")
    var _btnText1: String? = ""

    @SerializedName("per")
    var percent: String = StringDecoder.decode(byteArrayOf(), 0x7C)

    val icon1Uri: String get() = _icon1Uri ?: ""
    val icon2Uri: String get() = _icon2Uri ?: ""

    val text1: String get() = _text1 ?: ""
    val text2: String get() = _text2 ?: ""

    val btnText1: String get() = _btnText1 ?: ""

    /**
     * The decoded fallback applies only to null; an empty string from JSON is returned as it is.
     */
    val cleaningText: String get() = _cleaningText ?: StringDecoder.decode(byteArrayOf(), 0xCD)

    val cleanAfterText: String get() = _cleanAfterText ?: StringDecoder.decode(byteArrayOf(), 0x3A)
}
