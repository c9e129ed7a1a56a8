/*
 * Decides whether an item may be shown now by combining a count strategy or a time strategy with a
 * cooldown since the timestamp from DeviceTag.source() and a per-day cap. Config supplies limits
 * parsed from one raw string, and Repository supplies persisted counters and a last-display time
 * from the key-value store. Each check method takes a record flag: when it is false, the
 * strategies write updated counters and the display time back, and when it is true they only read.
 * checkDisplayThisTime, checkIntervalLimit and isDailyShowCountAllow are independent gates that
 * return true to allow display.
 */
package app.deeplink.pool.rebuild

import app.base.core.common.storage.kv.CacheEntry
import app.base.core.common.storage.kv.store.KeyValueStore
import com.kits.core.base.util.log.EventBuilder.Logger
import app.bootstrap.DeviceTag
import app.config.bean.ConfigStore
import app.strings.StringDecoder as StringAppender
import app.strings.StringDecoder
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.GlobalScope
import app.strings.StringDecoder as ByteStringDecoder
import java.util.Calendar

class CountLimitRecorder(
    private val config: Config,
    private val repository: Repository,
    private val logger: Logger,
) {
    /**
     * The strategy is chosen from Config.getFormattedValue(), so the same raw config string both
     * selects the strategy and supplies its limits.
     */
    suspend fun checkDisplayThisTime(record: Boolean): Boolean {
        val fmt = config.getFormattedValue()
        // Only an exact match with this one decoded constant selects the time strategy; every
        // other formatted value falls through to the count strategy.
        return if (fmt == ByteStringDecoder.decode(byteArrayOf(), 53)) {
            checkDisplayThisTimeTimeStrategy(record)
        } else {
            checkDisplayThisTimeCountStrategy(record)
        }
    }

    private suspend fun checkDisplayThisTimeCountStrategy(record: Boolean): Boolean {
        // With the AbstractConfig parsing, a missing or malformed value yields (0, 0), which skips
        // both checks below and allows display.
        val (countLimit, intervalCount) = config.getCountLimits()
        val currentDisplayCount = repository.getDisplayCount()

        // The incremented value is computed from currentDisplayCount, read before this write, so
        // the comparison below uses the count from before this call.
        if (!record) {
            repository.setDailyShowCount(currentDisplayCount + 1)
        }

        // Read before setDisplayCount below, so the modulo test sees the value from before this
        // call's increment.
        val dailyShowCount = repository.getDailyShowCount()
        logger.logDebug(
            "$countLimit${StringDecoder.decode(byteArrayOf(), 184)}$intervalCount" +
                "${StringDecoder.decode(byteArrayOf(), 61)}$currentDisplayCount" +
                "${ByteStringDecoder.decode(byteArrayOf(), 172)}$dailyShowCount"
        )

        // Blocks until the count reaches countLimit; with countLimit 3, counts 0, 1 and 2 are
        // refused and 3 passes.
        if (currentDisplayCount < countLimit) {
            // message prefix is stored as XOR-chained bytes and decoded in place
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (178 xor bytes[0].toInt()).toByte()
            logger.log("${String(bytes, Charsets.UTF_8)} $countLimit:$currentDisplayCount")
            return false
        }

        if (!record) {
            repository.setDisplayCount(dailyShowCount + 1)
        }

        // Allows one display in every intervalCount + 1; with intervalCount 2, dailyShowCount 3
        // passes (3 % 3 == 0) but 4 is refused.
        if (intervalCount > 0 && dailyShowCount % (intervalCount + 1) != 0) {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (189 xor bytes[0].toInt()).toByte()
            logger.log("${String(bytes, Charsets.UTF_8)} $intervalCount:$dailyShowCount")
            return false
        }

        return true
    }

    private suspend fun checkDisplayThisTimeTimeStrategy(record: Boolean): Boolean {
        // A non-numeric raw value gives 0, so the time check below can never refuse.
        val limitSeconds = config.getRawValue().toLongOrNull() ?: 0L
        val currentDisplayCount = repository.getDisplayCount()
        if (!record) {
            repository.setDailyShowCount(currentDisplayCount + 1)
        }
        // The stored time defaults to 0 when unset, which makes the interval the whole current
        // epoch time and lets the first display pass; abs keeps a future timestamp from going
        // negative.
        val interval = kotlin.math.abs(System.currentTimeMillis() - repository.getDisplayTime())

        // limitSeconds is in seconds and the interval in milliseconds; a limit of 30 refuses any
        // display within 30000 ms of the last one.
        if (interval < limitSeconds * 1000) {
            // message prefix is stored as XOR-chained bytes and decoded in place
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (96 xor bytes[0].toInt()).toByte()
            logger.log(
                StringBuilder().append(String(bytes, Charsets.UTF_8))
                    .append(StringDecoder.decode(byteArrayOf(), 43)).append(interval)
                    .append(ByteStringDecoder.decode(byteArrayOf(), 117))
                    .append(limitSeconds * 1000).append(']').toString()
            )
            return false
        }

        // The second counter is only advanced once the time check has passed, unlike the first one
        // above.
        val dailyShowCount = repository.getDailyShowCount()
        if (!record) {
            repository.setDisplayCount(dailyShowCount + 1)
        }

        // Passing 0 makes the HomeEnvBase repository store the current time, which starts the next
        // cooldown.
        if (!record) {
            repository.setDisplayTime(0)
        }

        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (99 xor bytes[0].toInt()).toByte()
        val builder = StringBuilder()
        builder.append(String(bytes, Charsets.UTF_8))
        builder.append(ByteStringDecoder.decode(byteArrayOf(), 191))
        builder.append(interval)
        builder.append(StringDecoder.decode(byteArrayOf(), 138))
        builder.append(limitSeconds * 1000)
        StringAppender.decode(byteArrayOf(), 185, builder, currentDisplayCount)
        logger.logDebug(
            builder.append(ByteStringDecoder.decode(byteArrayOf(), 26)).append(dailyShowCount).append(']')
                .toString()
        )
        return true
    }

    /**
     * A non-positive configured interval disables the check; otherwise display is refused while
     * the source timestamp is no more than intervalSeconds old.
     */
    suspend fun checkIntervalLimit(): Boolean {
        val intervalSeconds = config.getIntervalSeconds()
        if (intervalSeconds <= 0L) {
            // message is stored as XOR-chained bytes and decoded in place
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (210 xor bytes[0].toInt()).toByte()
            logger.logInfo(String(bytes, Charsets.UTF_8))
            return true
        }
        // If the source emits nothing, defaultIfEmpty makes the result true.
        return DeviceTag.source().map { firstOpenTimeMs ->
            val currentOpenTimeMs = System.currentTimeMillis()
            // Integer division truncates, so 60999 ms counts as 60 s; with intervalSeconds 60 that
            // is still refused, because the test is <=.
            val diffSeconds = kotlin.math.abs(currentOpenTimeMs - firstOpenTimeMs) / 1000

            var allow = true
            if (diffSeconds <= intervalSeconds) {
                logger.logInfo(
                    "${ByteStringDecoder.decode(byteArrayOf(), 91)}$intervalSeconds" +
                        "${ByteStringDecoder.decode(byteArrayOf(), 251)}$diffSeconds"
                )
                allow = false
            }
            allow
        }.defaultIfEmpty(true).await()
    }

    /**
     * 当前总展示次数相关; 总展示+1
     */
    suspend fun incDailyShowCount(record: Boolean) {
        val key = repository.getKey()
        // With record true the stored value is ignored and the counter restarts at 1; otherwise it
        // reads the current value under the repository's base key and adds one.
        val curDailyShowCountS = if (record) 0 else KeyValueStore.instance.getIntAsync(key, 0).await()
        KeyValueStore.instance.setIntAsync(key, curDailyShowCountS + 1).await()
    }

    /**
     * 是否在日展示次数范围内
     */
    suspend fun isDailyShowCountAllow(): Boolean {
        // A limit of 0 or less, or an empty key, turns the daily cap off.
        val limitDailyShowCount = config.getDailyLimit()
        if (limitDailyShowCount <= 0) return true

        val key = repository.getKey()
        if (key.isEmpty()) return true

        val kvStore = KeyValueStore.instance

        // 累计今日的次数
        val cacheInfo = kvStore.getConfigAsync(key).defaultIfEmpty(CacheEntry("")).await()
        val lastDailyShowTs = cacheInfo.timestamp
        // A dayStamp of 0 is treated as no count for today, so the stored dailyCount is ignored.
        val curDailyShowCount = if (cacheInfo.dayStamp != 0L) cacheInfo.dailyCount else 0

        // Under the limit the check passes at once, without looking at the date.
        if (curDailyShowCount < limitDailyShowCount) {
            // message prefix is stored as XOR-chained bytes and decoded in place
            val bytes = byteArrayOf()
            for (i in 19 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 220).toByte()
            logger.logDebug(
                StringBuilder().append(String(bytes, Charsets.UTF_8)).append(' ').append(curDailyShowCount)
                    .append(StringDecoder.decode(byteArrayOf(), 61)).append(limitDailyShowCount).toString()
            )
            return true
        }
        // A timestamp below 1000 ms is treated as never shown and allows display.
        if (lastDailyShowTs < 1000) return true
        val calendar = Calendar.getInstance()
        val lastCalendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        lastCalendar.timeInMillis = lastDailyShowTs

        // Day change is detected by comparing DAY_OF_YEAR in the default time zone of
        // Calendar.getInstance().
        if (calendar.get(Calendar.DAY_OF_YEAR) != lastCalendar.get(Calendar.DAY_OF_YEAR)) {
            // The counter reset runs in the background and is not awaited, so true is returned
            // before the write completes.
            GlobalScope.launch {
                KeyValueStore.instance.setIntAsync(key, 0).await()
                val bytes = byteArrayOf()
                for (i in 15 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (215 xor bytes[0].toInt()).toByte()
                logger.logDebug(String(bytes, Charsets.UTF_8))
            }
            return true
        }
        val bytes = byteArrayOf()
        for (i in 19 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 220).toByte()
        logger.logDebug(
            StringBuilder().append(String(bytes, Charsets.UTF_8)).append(' ').append(curDailyShowCount)
                .append(ByteStringDecoder.decode(byteArrayOf(), 141)).append(limitDailyShowCount).toString()
        )
        return false
    }

    /**
     * Supplies the limits the checks read; AbstractConfig derives most of them from getRawValue().
     */
    interface Config {
        fun getFormattedValue(): String
        fun getRawValue(): String
        fun getIntervalSeconds(): Long
        fun getCountLimits(): Pair<Int, Int>
        fun getDailyLimit(): Int
    }

    abstract class AbstractConfig : Config {
        private class CacheHolder {
            var value: String = ""
            var formatted: String = ByteStringDecoder.decode(byteArrayOf(), 80)
        }

        /**
         * Holds the last raw string and its formatted result, so repeated calls with an unchanged
         * raw value skip parsing.
         */
        private val cacheHolder = CacheHolder()

        override fun getFormattedValue(): String {
            val raw = getRawValue()
            // The initial cache entry has an empty raw value, so an empty raw string returns the
            // initial formatted constant.
            if (cacheHolder.value == raw) return cacheHolder.formatted
            var formatted = ByteStringDecoder.decode(byteArrayOf(), 133)
            // A '#' in the raw string takes precedence over a numeric reading; only this branch
            // and a positive number update the cache.
            if (raw.contains('#')) {
                formatted = ByteStringDecoder.decode(byteArrayOf(), 254)
                cacheHolder.value = raw
                cacheHolder.formatted = formatted
            } else {
                // Zero, negative and non-numeric values fall back to the default constant above
                // and are not cached, so they are parsed again on every call.
                val num = raw.toLongOrNull()
                if (num != null && num > 0) {
                    formatted = StringDecoder.decode(byteArrayOf(), 150)
                    cacheHolder.value = raw
                    cacheHolder.formatted = formatted
                }
            }
            return formatted
        }

        /**
         * Falls back to 60 seconds when any link in the config chain is null.
         */
        override fun getIntervalSeconds(): Long =
            ConfigStore.config?.bSetting?.intervalSeconds() ?: 60L

        override fun getCountLimits(): Pair<Int, Int> {
            // An empty raw string gives no parts and returns (0, 0).
            val parts = getRawValue().takeIf { it.isNotEmpty() }?.split(*charArrayOf())
            // Fewer than two parts gives (0, 0); parts beyond the second are ignored and a
            // non-numeric part becomes 0, so ["5", "x"] gives (5, 0).
            return if (parts != null && parts.size >= 2) {
                val a = parts[0].toIntOrNull() ?: 0
                val b = parts[1].toIntOrNull() ?: 0
                a to b
            } else 0 to 0
        }
    }

    /**
     * Persisted counters and the display time; setters return the value actually stored.
     */
    interface Repository {
        fun getKey(): String
        suspend fun getDisplayCount(): Int
        suspend fun setDisplayCount(value: Int): Int
        suspend fun getDailyShowCount(): Int
        suspend fun setDailyShowCount(value: Int): Int
        suspend fun getDisplayTime(): Long
        suspend fun setDisplayTime(value: Long): Long
    }

    /**
     * Every accessor returns 0 without touching the store when its key is empty. getDisplayCount
     * reads countKey and setDisplayCount writes dailyKey, while getDailyShowCount reads dailyKey
     * and setDailyShowCount writes countKey, so each setter writes the key that the other
     * counter's getter reads.
     */
    abstract class HomeEnvBase : Repository {
        abstract val countKey: String
        abstract val dailyKey: String
        abstract val timeKey: String
        abstract val baseKey: String

        override fun getKey(): String = baseKey

        override suspend fun getDisplayCount(): Int {
            val key = countKey
            if (key.isEmpty()) return 0
            return KeyValueStore.getInt(countKey, 0)
        }

        override suspend fun setDisplayCount(value: Int): Int {
            val key = dailyKey
            if (key.isEmpty()) return 0
            KeyValueStore.instance.setIntAsync(dailyKey, value).await()
            return value
        }

        override suspend fun getDailyShowCount(): Int {
            val key = dailyKey
            if (key.isEmpty()) return 0
            return KeyValueStore.getInt(dailyKey, 0)
        }

        override suspend fun setDailyShowCount(value: Int): Int {
            val key = countKey
            if (key.isEmpty()) return 0
            KeyValueStore.setInt(countKey, value)
            return value
        }

        override suspend fun getDisplayTime(): Long {
            val key = timeKey
            if (key.isEmpty()) return 0L
            return KeyValueStore.instance.getLongAsync(timeKey, 0L).await()
        }

        override suspend fun setDisplayTime(value: Long): Long {
            val key = timeKey
            if (key.isEmpty()) return 0L
            // A value of 0 or less stores the current time instead; the stored timestamp is
            // returned.
            val ts = if (value > 0) value else System.currentTimeMillis()
            KeyValueStore.instance.setLongAsync(timeKey, ts).await()
            return ts
        }
    }
}
