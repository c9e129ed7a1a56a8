package app.health

import android.hardware.Sensor
import android.os.Looper
import app.core.common.router.RouterHelper
import app.pages.sync.StepProvider
import app.start.StartDriver
import app.strings.StringDecoder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** The step provider counts from the first counter value, keeps its steps when the counter restarts (a reboot), its save caps the day at the step limit, and a reset starts the count again. */
@RunWith(RobolectricTestRunner::class)
class StepSensorTest {

    @Test
    fun stepsSurviveACounterRestartAndAreCappedOnSave() {
        StartDriver.phone()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(StringDecoder.decode(byteArrayOf(), 2), true)
        val provider = RouterHelper.navigation("/common/step/provider") as StepProvider
        provider.registerSensor()

        val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        for (value in listOf(1000f, 13000f, 500f, 800f)) {
            provider.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(counter).setValues(floatArrayOf(value)).build())
        }
        // 12000 before the restart, 300 after it
        assertEquals(12300, provider.stepCount)

        // the save (every 20 s) caps the day at the limit, 10 000 by default
        val end = System.currentTimeMillis() + 30_000
        while (provider.history.pages.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(10000, provider.stepCount)
        assertEquals(10000, provider.history.count)
        assertEquals(listOf(10000), provider.history.pages.map { it.pageSize })

        // a reset counts again from the next counter value
        provider.reset()
        for (value in listOf(900f, 950f)) {
            provider.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(counter).setValues(floatArrayOf(value)).build())
        }
        assertEquals(50, provider.stepCount)
    }
}
