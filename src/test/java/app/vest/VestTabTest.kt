package app.vest

import android.content.Intent
import android.hardware.Sensor
import android.os.Looper
import app.common.base.util.storage.kv.SessionStore
import app.core.common.router.RouterHelper
import app.launch2.LaunchEntry
import app.pages.sync.StepProvider
import app.start.StartDriver
import backend.AppBackendServer
import com.cc.bb.base.b.VestHomeFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** T8: the vest tab the served config names (money skin) shows the steps the step provider counts. */
@RunWith(RobolectricTestRunner::class)
class VestTabTest {

    companion object {
        lateinit var server: AppBackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = AppBackendServer().start()
            server.setAppConfig("{\"c\":{\"tab1\":{\"type\":\"1300\"}},\"params\":{}}")
        }
    }

    @Test
    fun vestHomeShowsTheCountedSteps() {
        StartDriver.phone()
        SessionStore.put(StartDriver.consentKey, System.currentTimeMillis())
        val main = StartDriver.run(Intent(RuntimeEnvironment.getApplication(), LaunchEntry::class.java), 40) {
            StartDriver.tab<VestHomeFragment>(it)?.view != null
        }
        val page = StartDriver.tab<VestHomeFragment>(main)!!
        // the step counter reads 1000 then 1250: 250 steps since the first value
        val provider = RouterHelper.navigation("/common/step/provider") as StepProvider
        val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        for (value in listOf(1000f, 1250f)) {
            provider.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(counter).setValues(floatArrayOf(value)).build())
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("250", page.stepText.text.toString())
    }
}
