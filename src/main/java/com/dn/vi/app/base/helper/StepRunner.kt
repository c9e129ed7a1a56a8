package com.dn.vi.app.base.helper

/**
 * Runs its steps one after the other (used by the sequential ad page AdPFragment): a step that
 * answers `false` aborts the run ([onAbort]); when every step answered `true`, [onFinish] runs.
 * The constructor argument is kept as [name]; its meaning can't be read from the one caller (null).
 */
class StepRunner(val name: String?) {

    var onAbort: Runnable? = null
    var onFinish: Runnable? = null

    private val steps = ArrayList<suspend () -> Boolean>()

    fun addStep(step: suspend () -> Boolean): StepRunner {
        steps.add(step)
        return this
    }

    suspend fun start() {
        for (step in steps.toList()) {
            if (!step()) {
                onAbort?.run()
                return
            }
        }
        onFinish?.run()
    }
}
