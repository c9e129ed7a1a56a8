package app.base.check

/** A step that checks, suspending, whether the steps after it may run. */
abstract class SuspendCheck {
    abstract suspend fun check(): Boolean
}
