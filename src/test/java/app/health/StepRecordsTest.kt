package app.health

import android.content.Intent
import android.hardware.Sensor
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.common.config.BubbleConfig
import app.core.common.router.RouterHelper
import app.pages.sync.StepProvider
import app.start.StartDriver
import app.step.config.ConfigRepository
import app.step.model.StepSnapshot
import app.strings.StringDecoder
import com.mc.cpyr.walk_run.module_step.view.StepFragment
import net.qgandroidvmk.dchctsapple.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/**
 * The step provider's 20-s save keeps today's steps as one day of the step history (the
 * next save replaces it), and the step records page, opened by its route, shows that day, picked, once; its back closes it.
 */
@RunWith(RobolectricTestRunner::class)
class StepRecordsTest {

    private fun idleUntil(seconds: Int, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun theProvidersSavedDayIsShownOnTheStepRecordsPage() {
        StartDriver.phone()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(StringDecoder.decode(byteArrayOf(), 2), true)
        val provider = RouterHelper.navigation("/common/step/provider") as StepProvider
        provider.registerSensor()
        val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        val count = { value: Float -> provider.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(counter).setValues(floatArrayOf(value)).build()) }

        count(1000f)
        count(3000f)
        idleUntil(30) { provider.history.pages.isNotEmpty() }
        count(5000f)
        idleUntil(30) { provider.history.pages.first().pageSize == 4000 }
        assertEquals(listOf(4000), provider.history.pages.map { it.pageSize })
        // the saved history, as the step pages read it
        idleUntil(5) { runCatching { BubbleConfig.api().fetchConfig(StringDecoder.decode(byteArrayOf(), 178)).blockingFirst() }.getOrNull()?.contains("4000") == true }

        val intent = Intent(app, ui.container2.ContainerActivity::class.java)
            .putExtra(StringDecoder.decode(byteArrayOf(), 128), "/steep/page/home")
        val activity = Robolectric.buildActivity(ui.container2.ContainerActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.step_home_days)!!
        idleUntil(5) { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        // the latest day is the one picked; the config told again lists it once
        val page = activity.supportFragmentManager.fragments.first { it is StepFragment } as StepFragment
        assertTrue((page.stepAdapter.data.single() as StepSnapshot).enabled)
        val config = ViewModelProvider(page, ViewModelProvider.NewInstanceFactory()).get(ConfigRepository::class.java).configLiveData
        config.update(config.value!!)
        assertEquals(1, list.adapter!!.itemCount)
        // 4000 steps: 2 km at 2000 steps a km, 60 minutes a km
        assertEquals("4000", activity.findViewById<TextView>(R.id.step_home_count)!!.text.toString())
        assertEquals("120", activity.findViewById<TextView>(R.id.step_home_duration)!!.text.toString())
        // its toolbar's back shows its picture and closes the page
        val back = activity.findViewById<TextView>(R.id.dip)!!
        assertTrue(back.compoundDrawablesRelative[0] != null && back.width > 0)
        back.performClick()
        assertTrue(activity.isFinishing)
    }
}
