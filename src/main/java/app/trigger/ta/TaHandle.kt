/*
 * Decides whether a trigger may fire by running a fixed chain of checks, each of which throws an
 * AdsException with its own code when it fails. The checks come from the B setting in ConfigStore:
 * a daily time window, an enabled flag and a minimum delay measured against a timestamp from
 * DeviceTag.source(). After those come a daily show count from a lazily built CountLimitRecorder
 * and a gap of at least 5 seconds since the last show time stored in SessionStore. Because the
 * order is fixed, the first check that fails decides which code is thrown.
 */
package app.trigger.ta

import app.bootstrap.SdkBootstrap
import app.bootstrap.DeviceTag
import app.config.bean.getBSetting
import app.config.bean.ConfigStore
import app.deeplink.pool.rebuild.CountLimitRecorder as DisplayChecker
import com.kits.core.base.util.log.EventBuilder
import app.common.base.util.storage.kv.SessionStore
import app.strings.StringDecoder as XorCodec
import com.tz.gg.pipe.AdsException
import app.strings.StringDecoder as KeyedDecoder
import app.common.builder.BuilderDecoder
import io.reactivex.rxjava3.functions.Function
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.rx3.await
import app.strings.StringDecoder

object TaHandle {

    @JvmField
    val tag: String = byteArrayOf().let {
        XorCodec.xorDecode(it, 252)
        String(it, Charsets.UTF_8)
    }
    @JvmField
    val sceneKey: String = byteArrayOf().let { BuilderDecoder.decodeWith(it, 13, it, Charsets.UTF_8) }
    @JvmField
    val recordKey: String = byteArrayOf().let { BuilderDecoder.decodeWith(it, 105, it, Charsets.UTF_8) }
    @JvmField
    val delayKey: String = byteArrayOf().let { BuilderDecoder.decodeWith(it, 103, it, Charsets.UTF_8) }
    /**
     * SessionStore key for the last show time in milliseconds; it is read with a default of 0, so
     * when nothing is stored the 5-second gap always passes.
     */
    @JvmField
    val timeKey: String = byteArrayOf().let { BuilderDecoder.decodeWith(it, 83, it, Charsets.UTF_8) }
    @JvmField
    val displayChecker = lazy {
        DisplayChecker(
            Config(),
            Repository(),
            EventBuilder.create(StringDecoder.decode(byteArrayOf(), 226))
        )
    }

    // Passes when more than [delay] seconds have gone by since the given timestamp.
    class ElapsedTimeCheck(private val delay: Long) : Function<Long, Boolean> {
        override fun apply(t: Long): Boolean {
            val lastUseTs = t
            val now = System.currentTimeMillis()
            // abs makes a future timestamp count like a past one, and the division truncates: with
            // delay 60, 60999 ms gives 60 and fails the strict test, while 61000 ms gives 61 and
            // passes.
            val seconds = abs(now - lastUseTs) / 1000
            val ok = seconds > delay
            if (!ok) {
                EventBuilder.create(KeyedDecoder.decode(byteArrayOf(), 55))
                    .log(chainXor(byteArrayOf(), 7, 53) + KeyedDecoder.decode(byteArrayOf(), 107) + delay +
                            StringDecoder.decode(byteArrayOf(), 19) + seconds + "]")
            }
            return ok
        }
    }

    // Throws an AdsException when one of the base trigger conditions is not met.
    suspend fun checkBaseCondition() {
        // The start comes from getTimeRange and the end from getTimeRangeAlt; unless both split
        // into three parts and differ, or if anything throws, the window check is skipped and
        // canUserK stays true.
        val tr = ConfigStore.getConfig()?.getBSetting()?.getTimeRange()
        var canUserK = true

        if (tr != null) {
            val split0 = tr.split(*arrayOf(StringDecoder.decode(byteArrayOf(), 169)))
            if (split0.size == 3) {

                val tr1 = ConfigStore.getConfig()?.getBSetting()?.getTimeRangeAlt()
                if (tr1 != null) {
                    val split1 = tr1.split(*arrayOf(StringDecoder.decode(byteArrayOf(), 169)))
                    if (split1.size == 3 && tr != tr1) {
                        try {
                            val startHour = parseNumber(split0[0])
                            val startMin = parseNumber(split0[1])
                            val startSec = parseNumber(split0[2])

                            val endHour =  parseNumber(split1[0])
                            val endMin = parseNumber(split1[1])
                            val endSec = parseNumber(split1[2])

                            val now = Calendar.getInstance()
                            // Times are packed as HHMMSS decimals so they compare in order, e.g.
                            // 09:30:15 becomes 93015, which lies between 80000 and 220000.
                            val nowSec =
                                now.get(Calendar.HOUR_OF_DAY) * 10000 +
                                        now.get(Calendar.MINUTE) * 100 +
                                        now.get(Calendar.SECOND)

                            val startTotal = startHour * 10000 + startMin * 100 + startSec
                            val endTotal = endHour * 10000 + endMin * 100 + endSec

                            // Outside the configured daily time window
                            if ((startTotal > nowSec) || (endTotal < nowSec)) {
                                canUserK = false
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }

        if (!canUserK) {
            throw AdsException(1021, chainXor(byteArrayOf(), 19, 226))
        }

        val isOpen = ConfigStore.getConfig()?.getBSetting()?.isEnabled() ?: false
        if (!isOpen) {
            throw AdsException(1018, chainXor(byteArrayOf(), 9, 220))
        }

        if (!isDelayPassed()) {
            throw AdsException(1016, chainXor(byteArrayOf(), 12, 120))
        }

        // False means the daily count still allows a show; even then, a stored show time less than
        // 5000 ms old throws 1022.
        if (!isDailyLimited()) {
            val lastShow = SessionStore.instance.getLong(timeKey, 0)
            if (System.currentTimeMillis() - lastShow >= 5000) {
                return
            }else {
                throw AdsException(1022, chainXor(byteArrayOf(), 21, 73))
            }
        } else {
            throw AdsException(1015, chainXor(byteArrayOf(), 12, 15))
        }
    }

    // Undoes a chained XOR over bytes[0..lastIndex] in place, then applies the key to the first byte.
    private fun chainXor(bytes: ByteArray, lastIndex: Int, key: Int): String {
        var i = lastIndex
        // Walks from the end so each byte is XORed with the unchanged value before it, turning [x,
        // x^y, x^y^z] into [x, y, z]; lastIndex must be below bytes.size, and the caller's array
        // is changed.
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        return String(bytes, Charsets.UTF_8)
    }

    /**
     * Strips the first occurrence of one substring, as a literal, when another is present, then
     * parses; unparsable text yields 0, so a bad field counts as zero instead of skipping the
     * window.
     */
    fun parseNumber(raw: String): Int {
        var value = raw
        if (value.contains(StringDecoder.decode(byteArrayOf(0x66), 86))) {
            value = value.replaceFirst(StringDecoder.decode(byteArrayOf(), 44), "")
        }
        var result = 0
        try {
            result = value.toInt()
        } catch (e: NumberFormatException) {
        }
        return result
    }

    suspend fun isDelayPassed(): Boolean {
        // A missing or non-positive delay logs and passes at once.
        val delay = ConfigStore.getConfig()?.getBSetting()?.delaySeconds ?: -1L
        if (delay <= 0) {
            EventBuilder.create(KeyedDecoder.decode(byteArrayOf(), 181)).log(chainXor(byteArrayOf(), 20, 153))
            return true
        }

        // An empty source or an error both count as passed, so only a timestamp that is present
        // and too recent blocks.
        return DeviceTag.source().map(ElapsedTimeCheck(delay)).defaultIfEmpty(true).onErrorReturnItem(true).await()
    }

    /**
     * True when the recorder says today's show count no longer allows a show.
     */
    suspend fun isDailyLimited(): Boolean {
        val checker = displayChecker.value
        return !checker.isDailyShowCountAllow()
    }
}
