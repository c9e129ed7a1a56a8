/*
 * Decides whether the periodic timed work stays enabled and, if so, enqueues TimeWorkTask with
 * ProxyWorker for the next multiple of intervalMillis. reschedule compares intervalMillis with the
 * values kept in SessionStore under the keys from TimeWorkStrings: the stored interval, the force
 * flag and the last scheduleNext result. It writes the outcome to the persisted flag, to enabled
 * and to enabledState. Each TimeWorkTask run calls reschedule again, so the chain goes on while
 * each pass enqueues a new run.
 */
package app.timework.state

import androidx.lifecycle.MutableLiveData
import app.bootstrap.SdkBootstrap
import app.base.common.time.provider.TimeProvider
import com.kits.core.base.util.log.EventBuilder as LogUtil
import app.common.base.util.storage.kv.SessionStore
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.vellafen.api.manager.worker.ProxyWorker
import app.strings.StringDecoder

object TimeWorkManager {
    val logTag: String

    init {
        // The tag is stored XOR-chained: undo the chain from the end, then apply the seed to the first byte.
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (129 xor bytes[0].toInt()).toByte()
        logTag = String(bytes, Charsets.UTF_8)
    }

    /**
     * -1 means no interval is known yet; reschedule then only logs and leaves the work enabled.
     */
    var intervalMillis: Long = -1L
    val enabledState: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * Read from the persisted flag, so a false outcome also holds after a restart and makes
     * reschedule write false again.
     */
    var enabled: Boolean = SessionStore.instance.getBoolean(TimeWorkStrings.flagKey, true)

    /** Starts the timed work at the SDK start: schedules it as things stand. */
    fun start() {
        reschedule()
    }

    /**
     * Serialises access to the shared fields and store, because reschedule is reached both from
     * observers and from TimeWorkTask's IO coroutine.
     */
    @Synchronized
    fun reschedule() {
        var shouldReschedule = false
        when {
            SdkBootstrap.isReady() || !enabled -> shouldReschedule = false
            SessionStore.instance.getBoolean(TimeWorkStrings.forceKey, false) -> {
                LogUtil.log(StringDecoder.decode(byteArrayOf(), 238))
                shouldReschedule = false
            }
            else -> {
                val scheduled: Boolean
                when {
                    intervalMillis < 0L -> {
                        LogUtil.log(logTag + StringDecoder.decode(byteArrayOf(), 82) + intervalMillis + "]")
                        scheduled = false
                    }
                    // The new interval is stored before scheduling, so the next call with the same
                    // value reaches the branches below.
                    SessionStore.instance.getLong(TimeWorkStrings.intervalKey, -1L) != intervalMillis -> {
                        SessionStore.instance.putLong(TimeWorkStrings.intervalKey, intervalMillis)
                        scheduled = scheduleNext()
                    }
                    // A true stored result means the last scheduleNext enqueued nothing, so this
                    // pass turns the work off.
                    SessionStore.instance.getLong(TimeWorkStrings.intervalKey, -1L) == intervalMillis &&
                        SessionStore.instance.getBoolean(TimeWorkStrings.tag, false) -> {
                        LogUtil.log(ObfuscatedStringDecoder.decode(byteArrayOf(), 154))
                        scheduled = true
                    }
                    else -> scheduled = scheduleNext()
                }
                // scheduleNext returns false once it has enqueued, so in this branch the work
                // stays enabled only when a run is queued or the interval is still unknown.
                shouldReschedule = !scheduled
            }
        }

        LogUtil.log(ObfuscatedStringDecoder.decode(byteArrayOf(), 22) + shouldReschedule)
        SessionStore.instance.putBoolean(TimeWorkStrings.flagKey, shouldReschedule)
        enabled = shouldReschedule
        // postValue is used rather than setValue because this can run on the IO coroutine.
        enabledState.postValue(shouldReschedule)
    }

    fun scheduleNext(): Boolean {
        var shouldReschedule = true
        // A zero interval skips the modulo, enqueues nothing and returns true, which ends up
        // turning the work off.
        if (intervalMillis != 0L) {
            val now = TimeProvider.current().millis()
            // Delay to the next multiple of the interval: with interval 3,600,000 and now
            // 10,000,000, now % interval is 2,800,000, so the delay is 800,000 ms.
            val delay = intervalMillis - now % intervalMillis
            LogUtil.log(ObfuscatedStringDecoder.decode(byteArrayOf(), 44) + now + ObfuscatedStringDecoder.decode(byteArrayOf(), 119) + intervalMillis)
            if (delay > 0L) {
                ProxyWorker.Companion.enqueue(TimeWorkTask::class.java, delay)
            }
            if (delay > 0L) {
                shouldReschedule = false
            }
        }
        LogUtil.log(logTag + StringDecoder.decode(byteArrayOf(), 29) + shouldReschedule + ObfuscatedStringDecoder.decode(byteArrayOf(), 224) + intervalMillis + "]")
        SessionStore.instance.putBoolean(TimeWorkStrings.tag, shouldReschedule)
        return shouldReschedule
    }
}
