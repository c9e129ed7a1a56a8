package app.console

/** Ignores its argument. */
internal object IntIgnoringLambda : (Int) -> Unit {
    override fun invoke(p1: Int) {
 /* no-op */
    }
}
