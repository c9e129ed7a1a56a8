/*
 * Forwards a balance update to the runner's own execute and suspends until it returns.
 */
package com.mc.cpyr.running.common.bank

import app.core.request.BalanceUpdate as Runner

suspend fun updateBalanceRunner(runner: Runner) {
    runner.execute()
}
