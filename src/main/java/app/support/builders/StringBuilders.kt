package app.support.builders

/** String-building helpers (the tail of a message built piece by piece). */
object StringBuilders {

    /** Appends [value] and then [tail] to [builder]; returns the text built. */
    @JvmStatic
    fun appendTail(builder: StringBuilder, value: Any?, tail: Char): String =
        builder.append(value).append(tail).toString()
}
