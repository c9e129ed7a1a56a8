package app.strings.builder

/** Helpers that generated equals/hashCode code calls. */
object BuilderDecoder {

    /** One step of a 31-based hash: adds [value]'s hash to [result], then multiplies by [multiplier]. */
    @JvmStatic
    fun combineHash(value: Any?, result: Int, multiplier: Int): Int =
        (result + (value?.hashCode() ?: 0)) * multiplier
}
