package app.bootstrap.worker.jobs

import app.alive.work.AliveScheduler
import app.core.flag.ActivatableBase

/** Run once by the SDK start: schedules the daily keep-alive work after [AliveScheduler.delay] seconds. */
class AliveWorker : ActivatableBase() {

    override fun isActive(): Boolean = false

    override fun getDelay(level: Int): Long = AliveScheduler.secondOffset(AliveScheduler.delay)

    override suspend fun doWork(): Boolean {
        AliveScheduler.scheduleAppAliveWork(AliveScheduler.delay)
        return true
    }
}
