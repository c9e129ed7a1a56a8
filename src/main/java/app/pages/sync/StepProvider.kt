/*
 * Turns the cumulative hardware step counter into a running step count, keeps steps across counter
 * drops, and saves progress on a timer. Sensor events update stepCount, lastSensorValue and
 * accumulatedSteps. registerSensor starts listening and starts a self-rescheduling coroutine.
 * Every 20 seconds that coroutine caps the count, copies it into stepRecord, merges the record
 * into the per-day history and writes both as JSON through FileStoreProvider. reset closes the
 * current period and zeroes the counters, so the next sensor value becomes a new baseline.
 */
package app.pages.sync

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.base.lib.framework.data.storage.SharedPrefs
import app.base.lib.framework.data.storage.file.FileStoreProvider
import app.base.core.common.di.holder.AppComponentHolder
import com.kits.core.base.util.log.EventBuilder as LoggerFactory
import app.prefs2.DateFormatter.formatDate
import app.strings.StringDecoder as StringCodec
import app.ui.feedback.ToastUtils as MessageHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.google.gson.Gson
import common.state.BindingState
import app.strings.StringDecoder
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/common/step/provider")
class StepProvider : IProvider, StepResettable, SensorEventListener {
    /**
     * Resolved on first use; when the lookup yields no SensorManager, registerSensor registers
     * nothing.
     */
    val sensorManager: SensorManager? by lazy { AppComponentHolder.baseAppComponent.context().getSystemService(StringDecoder.decode(byteArrayOf(), 98)) as? SensorManager }
    val gson: Gson by lazy { AppComponentHolder.baseAppComponent.gson() }
    /**
     * Steps since the baseline plus carried-over steps; recomputed on every counter event and
     * capped to stepLimit only when the periodic save runs.
     */
    var stepCount = 0
    var job: Job? = null
    /**
     * True while no save loop is pending; scheduleSave flips it to false, so repeated
     * registerSensor calls start one loop.
     */
    val isRunning = AtomicBoolean(true)
    /**
     * Counter value that counts as zero steps; 0 means no baseline yet, so the next event sets
     * one.
     */
    var lastSensorValue = 0
    /**
     * Steps kept from before the counter last went backwards.
     */
    var accumulatedSteps = 0
    var stepRecord = ProgressState()
    var history = PageBatch(ArrayList(), 0)

    /** Whether this provider listens to the step sensor. */
    var isRegistered = false
    val pendingReset = BindingState(0)
    /**
     * Checked once at construction; when false, registerSensor shows a message instead of
     * registering.
     */
    val hasStepSensor = AppComponentHolder.baseAppComponent.context().packageManager.hasSystemFeature(StringCodec.decode(byteArrayOf(), 2))
    override fun init(context: Context?) {}
    /**
     * Moves index past the step total just saved, clears offset and pageSize, then writes the
     * record so it marks the start of a fresh period.
     */
    override fun reset() {
        stepRecord.index += stepRecord.pageSize
        stepRecord.offset = 0
        stepRecord.pageSize = 0
        stepRecord.position = System.currentTimeMillis()
        // the live count starts again from the next counter value
        stepCount = 0
        accumulatedSteps = 0
        lastSensorValue = 0
        pendingReset.onNext(0)
        saveSteps()
    }

    /**
     * Example: a first value of 5000 sets the baseline, so stepCount is 0, and 5120 then gives
     * 120. A counter of 30 after a reboot is below 5000, so the 120 is carried in accumulatedSteps
     * with baseline 30. A later 80 gives 80 - 30 + 120 = 170.
     */
    override fun onSensorChanged(e: SensorEvent?) {
        e?.also {
            it.sensor.takeIf { sensor -> sensor.type == Sensor.TYPE_STEP_COUNTER }?.let {
                e.values[0].toInt().apply {
                    // The counter went backwards (e.g. after a reboot): keep the steps counted so far
                    if (lastSensorValue > this) {
                        accumulatedSteps = stepCount.also { stepRecord.offset = it }
                        lastSensorValue = this
                    }
                    // Also runs right after the drop branch when the counter restarts at 0, and on
                    // the first event after reset.
                    if (lastSensorValue <= 0) {
                        lastSensorValue = this
                        stepRecord.index = this
                    }
                    stepCount = this - lastSensorValue + accumulatedSteps + 0
                    logger.d("${StringCodec.decode(byteArrayOf(), 185)}$stepCount]")
                    // Pushes only while the published value is 0, after construction or reset, so
                    // a period's first count appears at once; later counts wait for the periodic
                    // save.
                    pendingReset.value?.takeIf { it == 0 }?.let {
                        logger.d("${StringDecoder.decode(byteArrayOf(), 159)}$stepCount]")
                        pendingReset.onNext(stepCount)
                    }
                }
            }
        }
    }


    override fun onAccuracyChanged(p0: Sensor?, p1: Int) {}
    /**
     * The save loop is scheduled even if sensorManager is null or registration fails.
     */
    fun registerSensor() {
        if (hasStepSensor) {
            logger.d(StringDecoder.decode(byteArrayOf(), 170))
            sensorManager?.also { isRegistered = it.registerListener(this, it.getDefaultSensor(Sensor.TYPE_STEP_COUNTER), SensorManager.SENSOR_DELAY_FASTEST) }
            scheduleSave()
        } else {
            logger.d(StringCodec.decode(byteArrayOf(), 64))
            val message = StringCodec.decode(byteArrayOf(), 119)
            MessageHelper.show(message)
        }
    }

    private fun scheduleSave() {
        // The flag returns to true only after a save finishes, just before rescheduling.
        if (!isRunning.compareAndSet(true, false)) return
        job = GlobalScope.launch {
            delay(20000)
            // Sensor callbacks registered without a Handler also arrive on the main thread, so
            // these fields are not updated concurrently.
            launch(Dispatchers.Main) {
                logger.d("${StringDecoder.decode(byteArrayOf(), 254)}$stepCount]")
                // Pick up a step limit changed in the settings
                SharedPrefs.also { sp ->
                    if (sp.getBoolean(StringDecoder.decode(byteArrayOf(), 187), false)) {
                        stepLimit = sp.getInt(StringDecoder.decode(byteArrayOf(), 253), 10000)
                        sp.putBoolean(StringDecoder.decode(byteArrayOf(), 248), false)
                    }
                }
                // Example: with stepLimit 10000, a count of 12000 is saved as 10000. The next
                // sensor event recomputes from the counter, so the count can pass the limit again
                // before the next save.
                if (stepCount > stepLimit) {
                    stepCount = stepLimit
                }
                pendingReset.onNext(stepCount)
                stepRecord.apply {
                    index = lastSensorValue
                    pageSize = stepCount
                    position = System.currentTimeMillis()
                }
                // count keeps the largest saved value and never goes down.
                history.also {
                    if (it.count < stepCount) {
                        it.count = stepCount
                    }
                    val changed = it.pages ?: ArrayList()
                    // Both times go through the same pattern, so a record matching today is
                    // replaced and a new day appends one.
                    val existedDate = changed.indexOfFirst { record ->
                        formatDate(record.position, StringDecoder.decode(byteArrayOf(), 234)) ==
                                formatDate(System.currentTimeMillis(), StringDecoder.decode(byteArrayOf(), 234))
                    }
                    when {
                        existedDate != -1 -> {
                            changed[existedDate] = stepRecord
                        }
                        else -> {
                            changed.add(stepRecord)
                        }
                    }
                    it.pages = changed
                }
                saveSteps()
                val historyString = gson.toJson(history)
                logger.d("${StringCodec.decode(byteArrayOf(), 251)}$history]")
                FileStoreProvider.get().save(StringDecoder.decode(byteArrayOf(), 178), historyString)
                    .subscribeOn(Schedulers.io())
                    .subscribe({}, {})
                // Rescheduling from inside the coroutine repeats the save about every 20 seconds,
                // and job holds only the latest launch.
                isRunning.set(true)
                scheduleSave()
            }
        }
    }

    /**
     * Writes stepRecord alone on the io scheduler; success and failure are only logged.
     */
    private fun saveSteps() {
        val json = gson.toJson(stepRecord)
        logger.d("${StringCodec.decode(byteArrayOf(), 165)}$stepRecord]")
        FileStoreProvider.get().save(StringDecoder.decode(byteArrayOf(), 255), json)
            .subscribeOn(Schedulers.io())
            .subscribe({
                logger.d(StringCodec.decode(byteArrayOf(), 195))
            }) {
                logger.e("${StringDecoder.decode(byteArrayOf(), 48)}${it.message}]")
            }
    }


    companion object {
        /**
         * Shared by all instances and visible to Java as a static field; the save loop replaces it
         * when the settings flag is set.
         */
        @kotlin.jvm.JvmField
        var stepLimit = 10000

        /**
         * Builds a tagged logger on every access instead of caching one.
         */
        @get:JvmName("loggerValue")
        private val logger get() = LoggerFactory.tag(StringDecoder.decode(byteArrayOf(), 113))

        @JvmStatic
        fun getLogger() = logger

        init {
            StringCodec.decode(byteArrayOf(), 188)
            StringDecoder.decode(byteArrayOf(), 36)
            StringCodec.decode(byteArrayOf(), 227)
        }
    }


}
