package app.base.core.ui.flow.check.chain

/** One link of a chain of checks: the chain goes on while [checkQualification] answers true. */
abstract class CheckBase {
    abstract suspend fun checkQualification(): Boolean
}
