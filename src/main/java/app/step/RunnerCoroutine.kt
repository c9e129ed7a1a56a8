package app.step

import base.helper.step.runner.task.impl.StepRunner

suspend fun StepRunner.runnerCoroutine() {
    execute()
}
