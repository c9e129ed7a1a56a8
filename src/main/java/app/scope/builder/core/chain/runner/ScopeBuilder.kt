package app.scope.builder.core.chain.runner

import app.base.core.ui.flow.check.chain.CheckBase

/**
 * A chain of checks ([addHandler] order). [run] asks each in turn and stops at the first that
 * answers false; when all pass it runs [onPassed] (if any) and answers true.
 */
class ScopeBuilder(private val onPassed: Runnable?) {
    private val handlers = ArrayList<CheckBase>()

    fun addHandler(handler: CheckBase) {
        handlers.add(handler)
    }

    suspend fun run(): Boolean {
        for (handler in handlers) {
            if (!handler.checkQualification()) {
                return false
            }
        }
        onPassed?.run()
        return true
    }
}
