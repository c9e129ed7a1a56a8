/*
 * Runs as a WorkManager worker that raises a stored counter at most once per day and then
 * schedules its own next run. startWork gives AliveCheckRunner to CallbackToFutureAdapter, and the
 * runner starts a coroutine on the IO dispatcher. The coroutine loads the record saved under
 * STORAGE_KEY in BubbleConfig, then either sets the count to 1 or adds one, or leaves it
 * unchanged. When it sets or raises the count, it broadcasts an event. It then completes the
 * future with success and asks AliveScheduler for another run at 1:00:01 the next day.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.bootstrap.EventBroadcaster
import app.alive.work.AliveScheduler
import com.google.common.util.concurrent.ListenableFuture
import com.sdk.core.common.config.store.BubbleConfig
import com.kits.core.base.util.log.EventBuilder
import app.strings.StringDecoder as ObfuscatedStringDecoder
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.strings.StringDecoder

/**
 * app保活任务
 */
class AppAliveWork(context: Context, workerParams: WorkerParameters) :
    ListenableWorker(context, workerParams) {

    /**
     * Both strings are built once, when the class loads, and the runner shares them on every run.
     */
    companion object {
        // 解码混淆的字符串: 从后往前与前一字节异或, 首字节与密钥异或
        private val LOG_TAG: String = byteArrayOf(92, 90, 78, 89, 11, 92, 88, 91, 88, 65, 65, 66 ).let { bytes ->
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (44 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
        private val STORAGE_KEY: String = byteArrayOf(96, 77, 71, 87, 77, 71, 86, 69, 66, 84, 10 ).let { bytes ->
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (59 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }

        /**
         * Creates a new logger on each call, tagged with LOG_TAG.
         */
        private fun getLogger() = EventBuilder.create(LOG_TAG)
    }

    /**
     * Returns at once. The work counts as finished only when the runner's coroutine sets the
     * completer.
     */
    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture(AliveCheckRunner)
    }

    /**
     * Single object shared by every run of this worker. It holds no state of its own.
     */
    private object AliveCheckRunner : CallbackToFutureAdapter.Resolver<Result> {
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any {
            // Moves the store reads and writes off the thread that calls attachCompleter.
            GlobalScope.launch(Dispatchers.IO) {
                getLogger().send(StringDecoder.decode(byteArrayOf(46, 63, 58, 0, 83, 87, 45, 45, 50, 55, 55), 127))

                // 计数最多每天增加一次
                val bubbleConfig = BubbleConfig
                // Null when nothing has been saved yet. Otherwise the record gives the count and a
                // time in milliseconds.
                val countRecord = bubbleConfig.load(STORAGE_KEY)
                val now = Calendar.getInstance()
                // A missing record and a zero count both take this path, so the count starts over
                // at 1.
                if (null == countRecord || countRecord.count == 0 ) {
                    getLogger().send(ObfuscatedStringDecoder.decode(byteArrayOf(14, 7, 18, 45, 30, 83, 59, 49, 36, 48, 35), 226) + countRecord?.count + ")")
                    EventBroadcaster.send(StringDecoder.decode(byteArrayOf(37, 44, 0, 32, 30, 45, 25, 10, 19, 19, 24, 36, 7, 61), 183))
                    bubbleConfig.save(STORAGE_KEY, 1)
                } else {
                    val recordTime = Calendar.getInstance().apply { timeInMillis = countRecord.time }
                    // Only the date of the record matters here. For example, a record from the
                    // 10th at 23:50 gives a threshold of the 11th at 01:00:01.
                    val recordNextDayTime = Calendar.getInstance().apply {
                        timeInMillis = countRecord.time
                        add(Calendar.DAY_OF_MONTH, 1)
                        /**
                         * 设置为次日凌晨1点
                         */
                        set(Calendar.HOUR_OF_DAY, 1)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 1)
                        set(Calendar.MILLISECOND, 0)
                    }
                    getLogger().debug(
                        AliveScheduler.formatTime(
                            recordTime
                        ) + ObfuscatedStringDecoder.decode(byteArrayOf(41, 64, 74, 81, 72, 65, 91, 91), 11) + AliveScheduler.formatTime(recordNextDayTime)+StringDecoder.decode(byteArrayOf(33, 24, 9, 30, 16, 8, 30, 3, 23), 45)+AliveScheduler.formatTime(
                            now
                        )
                    )
                    // Strictly after, so a run at exactly the threshold does not count. With the
                    // example above, a run at 00:30 on the 11th is skipped and a run at 02:00 adds
                    // one.
                    if (now.after(recordNextDayTime)) {
                        getLogger().send(ObfuscatedStringDecoder.decode(byteArrayOf(18, 4, 21, 41, 54, 4, 15, 6, 25, 25), 103) + countRecord.count + StringDecoder.decode(byteArrayOf(19, 107), 15) + (countRecord.count + 1) + ")")
                        EventBroadcaster.send(StringDecoder.decode(byteArrayOf(6, 27, 15, 36, 7, 7, 11, 11, 43, 9, 46, 18), 116))
                        bubbleConfig.save(STORAGE_KEY, countRecord.count + 1)
                    } else {
                        getLogger().warn(ObfuscatedStringDecoder.decode(byteArrayOf(14, 7, 18, 37, 28, 67, 70, 30), 108) + countRecord.count + ")")
                    }
                }

                // Success is reported before the next run is scheduled, so the scheduling steps
                // below cannot change the result.
                completer.set(Result.success())
                /**
                 * 保证再次执行是第二天1点
                 */
                val nextDayAppAlivePeriod = Calendar.getInstance().apply {
                    set(
                        now.get(Calendar.YEAR),
                        now.get(Calendar.MONTH),
                        now.get(Calendar.DAY_OF_MONTH),
                        1,
                        0,
                        1
                    )
                    add(Calendar.DAY_OF_MONTH, 1)
                }
                // From 18:00 this is about 25,201,000 ms, which the log below shows as 7:0:1.
                val nextTime = nextDayAppAlivePeriod.timeInMillis - System.currentTimeMillis()
                getLogger().send(StringDecoder.decode(byteArrayOf(34, 25, 28, 7, 10, 109, 123, 119, 103, 8, 105, 36, 108, 39, 88, 106, 115, 112, 116, 101, 77), 200) + AliveScheduler.formatTime(
                    nextDayAppAlivePeriod
                ) + StringDecoder.decode(byteArrayOf(15, 106, 48, 116, 21, 91, 17), 247) + nextTime / 1000 / 60 / 60 + ":" + nextTime / 1000 / 60 % 60 + ":" + nextTime / 1000 % 60 + ")")
                // Passed in seconds. Integer division drops any leftover milliseconds.
                AliveScheduler.scheduleAppAliveWork(nextTime / 1000)
            }

            // CallbackToFutureAdapter uses this value only to label the future in debug output.
            return LOG_TAG
        }
    }
}
