package app.console

/** Ignores its Int argument. */
object UnitLambdaFn : Function1<Int, Unit> {
    override fun invoke(p: Int) {}
}
