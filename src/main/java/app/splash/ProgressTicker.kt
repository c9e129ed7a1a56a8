package app.splash

import kotlinx.coroutines.delay

/**
 * 进度条计数器：每 [TICK_INTERVAL_MS] 毫秒刷新一次进度，直到达到 [durationMs]。
 */
internal class ProgressTicker(
    private val owner: SplashViewModel,
    private val durationMs: Long
) {

    suspend fun run() {
        val startTimeMs = System.currentTimeMillis()
        delay(TICK_INTERVAL_MS)
        while (true) {
            val elapsed = System.currentTimeMillis() - startTimeMs
            if (elapsed >= durationMs) break
            owner.progress.set(100f * elapsed / durationMs)
            delay(TICK_INTERVAL_MS)
        }
    }

    private companion object {
        /** 进度条刷新间隔（毫秒）。 */
        const val TICK_INTERVAL_MS = 100L
    }
}
