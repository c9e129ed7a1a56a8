package app.support.builders

/** String-building helpers (the tail of a message built piece by piece). */
object StringBuilders {

    /** Appends [value] and then [tail] to [builder]; returns the text built. */
    @JvmStatic
    fun appendTail(builder: StringBuilder, value: Any?, tail: Char): String =
        builder.append(value).append(tail).toString()

    /** Appends [value] and then [tail] to [builder]; returns the text built. */
    @JvmStatic
    fun concat(builder: StringBuilder, value: Any?, tail: Char): String = appendTail(builder, value, tail)

    /** [first] followed by [second]. */
    @JvmStatic
    fun concat(first: String?, second: String?): String = first + second
}
