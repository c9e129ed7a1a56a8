package app.console

/** Returns its argument unchanged. */
object NonNullStringFn : Function1<String, String> {
    override fun invoke(p: String): String = p
}
