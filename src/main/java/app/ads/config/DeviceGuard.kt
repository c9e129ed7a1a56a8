package app.ads.config

import kotlinx.coroutines.delay

/**
 * Throttles the scene checks of the device: [checkThrottle] lets one check through at a time,
 * at least [MIN_GAP_MS] after the one before (the throttle of the observers that call it).
 */
class DeviceGuard private constructor() {

    private var lastCheck = 0L

    suspend fun checkThrottle() {
        val wait = synchronized(this) {
            val now = System.currentTimeMillis()
            val next = maxOf(now, lastCheck + MIN_GAP_MS)
            lastCheck = next
            next - now
        }
        if (wait > 0) delay(wait)
    }

    companion object {
        const val MIN_GAP_MS = 2000L
        private val shared by lazy { DeviceGuard() }

        @JvmStatic
        fun getInstance(): DeviceGuard = shared
    }
}
