/*
 * Generic Gson envelope for a server reply: status code, message and optional payload of type T,
 * plus success and payload checks.
 */
package app.message.model

import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.google.gson.annotations.SerializedName
import app.strings.StringDecoder

/**
 * API response envelope.
 */
open class ApiResponse2<T>() {
    /**
     * Leaves code at 0, so a reply built from a message alone reports isOk false.
     */
    constructor(message: String) : this() { this.message = message }

    @SerializedName("code")
    var code: Int = 0

    @SerializedName("message")
    var message: String = ""

    @SerializedName("data")
    var data: T? = null

    fun isOk(): Boolean = code == 200

    fun hasData(): Boolean = data != null

    override fun toString(): String {
        return ObfuscatedStringDecoder.decode(byteArrayOf(), 134) + code + ObfuscatedStringDecoder.decode(byteArrayOf(), 24) + message + StringDecoder.decode(byteArrayOf(), 141) + data + ")"
    }
}
