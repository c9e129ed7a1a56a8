/*
 * Exposes a step's execute call as a suspend extension that coroutine code can call directly.
 */
package app.step

import app.base.helper.StepRunner.Step as StepRunner

suspend fun StepRunner.runnerCoroutine() {
    execute()
}
