package app.console

/** Ignores its Int argument. */
object CheckedChangeUnitFn : Function1<Int, Unit> {
    override fun invoke(p: Int) {}
}
