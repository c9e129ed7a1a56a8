package com.mc.cpyr.running.common.bank

import app.base.helper.core.internal.steps.Runner

suspend fun updateBalanceRunner(runner: Runner) {
    runner.execute()
}
