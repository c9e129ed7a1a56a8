package app.console

/** Returns the given string unchanged. */
internal object LoggingStringMapper : (String) -> String  {
    override fun invoke(s: String): String =s
}
