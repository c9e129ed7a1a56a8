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

    /** A new builder holding [text]. */
    @JvmStatic
    fun startBuilder(text: Any?): StringBuilder = StringBuilder().append(text)

    /** A new builder holding [text]. */
    @JvmStatic
    fun startWith(text: Any?): StringBuilder = startBuilder(text)

    /** A new builder holding [first]. */
    @JvmStatic
    fun startWithChar(first: Char): StringBuilder = StringBuilder().append(first)

    /** Appends [value] and then [tail] to [builder]; returns the text built. */
    @JvmStatic
    fun appendAndFinish(builder: StringBuilder, value: Any?, tail: Char): String =
        builder.append(value).append(tail).toString()

    /** Appends [value] and then [tail] to [builder]; returns the text built. */
    @JvmStatic
    fun appendWithChar(builder: StringBuilder, value: Any?, tail: Char): String = appendAndFinish(builder, value, tail)

    /** Appends [value] and then [tail] to [builder]; returns the text built. */
    @JvmStatic
    fun finishWith(builder: StringBuilder, value: Any?, tail: Char): String = appendAndFinish(builder, value, tail)

    /** The hidden-string builder form under the name its callers use (see [appendDecoded]). */
    @JvmStatic
    fun concat(data: ByteArray, key: Int, builder: StringBuilder, vararg args: Any?): String =
        StringDecoder.decode(data, key, builder, *args)

    /** The hidden-string builder form under the name its callers use (see [appendDecoded]). */
    @JvmStatic
    fun decodeWith(data: ByteArray, key: Int, builder: StringBuilder, vararg args: Any?): String =
        StringDecoder.decode(data, key, builder, *args)

    /** The hidden string of ([data], [key]) read as text: [StringDecoder]'s placeholder for it. */
    @JvmStatic
    fun decodeWith(data: ByteArray, key: Int, @Suppress("UNUSED_PARAMETER") source: ByteArray, @Suppress("UNUSED_PARAMETER") charset: java.nio.charset.Charset): String =
        StringDecoder.decode(data, key)

    /** Appends [value] and then [tail] to [builder]; returns the text built. */
    @JvmStatic
    fun appendClosing(builder: StringBuilder, value: Any?, tail: Char): String = appendAndFinish(builder, value, tail)
}
