package app.common.builder

import app.strings.StringDecoder

/** String-building helpers: a builder started with a text, and the hidden-string builder form. */
object BuilderDecoder {

    /** A new builder holding [text]. */
    @JvmStatic
    fun builderOf(text: String?): StringBuilder = StringBuilder().append(text)

    /** The hidden-string builder form: [StringDecoder]'s placeholder for ([data], [key]), then [args], appended to [builder]. */
    @JvmStatic
    fun appendDecoded(data: ByteArray, key: Int, builder: StringBuilder, vararg args: Any?): String =
        StringDecoder.decode(data, key, builder, *args)
}
