package app.pages.sync

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.base.lib.framework.data.storage.SharedPrefs
import app.base.lib.framework.data.storage.file.FileStoreProvider
import app.base.core.common.di.holder.AppComponentHolder
import app.base.lib.framework.tools.log.LoggerFactory
import app.feature.common.health.data.util.formatDate
import app.strings.StringDecoder as StringCodec
import app.strings.StringDecoder as MessageHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.google.gson.Gson
import common.state.BindingState
import app.strings.StringDecoder
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/common/step/provider")
class StepProvider : IProvider, StepResettable, SensorEventListener {
    private val sensorManager: SensorManager? by lazy { AppComponentHolder.baseAppComponent.context().getSystemService(StringDecoder.decode(byteArrayOf(), 98)) as? SensorManager }
    private val gson: Gson by lazy { AppComponentHolder.baseAppComponent.gson() }
    private var stepCount = 0
    private var collectJob: Job? = null
    private val running = AtomicBoolean(true)
    private var lastSensorValue = 0
    private var accumulatedSteps = 0
    private var stepRecord = ProgressState()
    private var history = PageBatch(ArrayList(), 0)
    private val pendingReset = BindingState(0)
    val hasStepSensor = AppComponentHolder.baseAppComponent.context().packageManager.hasSystemFeature(StringCodec.decode(byteArrayOf(), 2))
    override fun init(context: Context?) {}
    override fun reset() {
        stepRecord.total += stepRecord.delta
        stepRecord.start = 0
        stepRecord.delta = 0
        stepRecord.time = System.currentTimeMillis()
        pendingReset.onNext(0)
        saveSteps()
    }

    override fun onSensorChanged(e: SensorEvent?) {
        e?.also {
            it.sensor.takeIf { sensor -> sensor.type == Sensor.TYPE_STEP_COUNTER }?.let {
                e.values[0].toInt().apply {
                    // The counter went backwards (e.g. after a reboot): keep the steps counted so far
                    if (lastSensorValue > this) {
                        accumulatedSteps = stepCount.also { stepRecord.start = it }
                        lastSensorValue = this
                    }
                    if (lastSensorValue <= 0) {
                        lastSensorValue = this
                        stepRecord.total = this
                    }
                    stepCount = this - lastSensorValue + accumulatedSteps + 0
                    logger.d("${StringCodec.decode(byteArrayOf(), 185)}$stepCount]")
                    pendingReset.value?.takeIf { it == 0 }?.let {
                        logger.d("${StringDecoder.decode(byteArrayOf(), 159)}$stepCount]")
                        pendingReset.onNext(stepCount)
                    }
                }
            }
        }
    }


    override fun onAccuracyChanged(p0: Sensor?, p1: Int) {}
    fun registerSensor() {
        if (hasStepSensor) {
            logger.d(StringDecoder.decode(byteArrayOf(), 170))
            sensorManager?.also { it.registerListener(this, it.getDefaultSensor(Sensor.TYPE_STEP_COUNTER), SensorManager.SENSOR_DELAY_FASTEST) }
            scheduleSave()
        } else {
            logger.d(StringCodec.decode(byteArrayOf(), 64))
            val message = StringCodec.decode(byteArrayOf(), 119)
            MessageHelper.decode(byteArrayOf(), 57, message, message)
        }
    }

    private fun scheduleSave() {
        if (!running.compareAndSet(true, false)) return
        collectJob = GlobalScope.launch {
            delay(20000)
            launch(Dispatchers.Main) {
                logger.d("${StringDecoder.decode(byteArrayOf(), 254)}$stepCount]")
                // Pick up a step limit changed in the settings
                SharedPrefs.also { sp ->
                    if (sp.getBoolean(StringDecoder.decode(byteArrayOf(), 187), false)) {
                        stepLimit = sp.getInt(StringDecoder.decode(byteArrayOf(), 253), 10000)
                        sp.putBoolean(StringDecoder.decode(byteArrayOf(), 248), false)
                    }
                }
                if (stepCount > stepLimit) {
                    stepCount = stepLimit
                }
                pendingReset.onNext(stepCount)
                stepRecord.apply {
                    total = lastSensorValue
                    delta = stepCount
                    time = System.currentTimeMillis()
                }
                history.also {
                    if (it.count < stepCount) {
                        it.count = stepCount
                    }
                    val changed = it.pages ?: ArrayList()
                    val existedDate = changed.indexOfFirst { record ->
                        formatDate(record.time, StringDecoder.decode(byteArrayOf(), 234)) ==
                                formatDate(System.currentTimeMillis(), StringDecoder.decode(byteArrayOf(), 81))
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
                FileStoreProvider.get().save(StringCodec.decode(byteArrayOf(), 182), historyString)
                    .subscribeOn(Schedulers.io())
                    .subscribe({}, {})
                running.set(true)
                scheduleSave()
            }
        }
    }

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
        @kotlin.jvm.JvmField
        var stepLimit = 10000

        private val logger get() = LoggerFactory.getLogger(StringDecoder.decode(byteArrayOf(), 113))

        init {
            StringCodec.decode(byteArrayOf(), 188)
            StringDecoder.decode(byteArrayOf(), 36)
            StringCodec.decode(byteArrayOf(), 227)
        }
    }


}
