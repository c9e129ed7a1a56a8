package app.vest

import android.content.Intent
import android.hardware.Sensor
import android.os.Looper
import app.bootstrap.SdkBootstrap
import app.common.base.util.storage.kv.SessionStore
import app.core.common.router.RouterHelper
import app.launch2.LaunchEntry
import app.pages.sync.StepProvider
import app.start.StartDriver
import backend.AppBackendServer
import com.cc.bb.base.b.VestHomeFragment
import com.cc.bb.base.b.widget.SuspenseItemView
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import java.time.Duration

/**
 * The vest tab the served config names (money skin) shows the steps the step provider counts, its
 * controls, circle tasks and floating gold; a watched video (the ad stand-in's reward) is a video
 * claim the backend stand-in credits, and the page's gold figure shows the new total.
 */
@RunWith(RobolectricTestRunner::class)
class VestTabTest {

    companion object {
        lateinit var server: AppBackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = AppBackendServer().start()
            server.setAppConfig("{\"c\":{\"tab1\":{\"type\":\"1300\"}},\"params\":{}}")
            server.setCoinsConfig("{\"video\":{\"video_times\":\"25\"}}")
            server.setAdPositions("[{\"pcid\":\"double_mfzs\",\"type\":\"video\",\"channel\":\"vest\"}]")
        }
    }

    private fun vestHome(): VestHomeFragment {
        StartDriver.phone()
        SessionStore.put(StartDriver.consentKey, System.currentTimeMillis())
        val main = StartDriver.run(Intent(RuntimeEnvironment.getApplication(), LaunchEntry::class.java), 40) {
            StartDriver.tab<VestHomeFragment>(it)?.view != null
        }
        return StartDriver.tab<VestHomeFragment>(main)!!
    }

    @Test
    fun vestHomeShowsTheCountedSteps() {
        val page = vestHome()
        // the step counter reads 1000 then 1250: 250 steps since the first value
        val provider = RouterHelper.navigation("/common/step/provider") as StepProvider
        val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        for (value in listOf(1000f, 1250f)) {
            provider.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(counter).setValues(floatArrayOf(value)).build())
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("250", page.stepText.text.toString())
    }

    /** Runs [tap], waits for the claim it makes (up to 20 s) and answers the claimed kind. */
    private fun claimAfter(tap: () -> Unit): String? {
        val before = server.lastCoinsRequest("coins/Withdraw/v4")
        tap()
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && server.lastCoinsRequest("coins/Withdraw/v4") == before) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val claim = server.lastCoinsRequest("coins/Withdraw/v4") ?: return null
        return JsonParser.parseString(claim).asJsonObject["type"].asString
    }

    @Test
    fun aWatchedVideoIsClaimedAndTheGoldFigureShowsIt() {
        val page = vestHome()
        assertEquals("Watch video", page.videoButton.text.toString())
        assertEquals(4, page.circleList.adapter!!.itemCount)
        assertEquals("suspense:gold", (page.suspenseLayout.getChildAt(0) as SuspenseItemView).tag)

        assertEquals("video", claimAfter { page.videoButton.performClick() })
        assertEquals(25, server.coins(SdkBootstrap.instance.deviceId))
        assertEquals("25", page.goldText.text.toString())
        // the floating gold and the sign circle task claim their kinds after their videos
        assertEquals("bubble", claimAfter { page.suspenseLayout.getChildAt(0).performClick() })
        assertEquals("daily", claimAfter {
            page.circleList.measure(0, 0)
            page.circleList.layout(0, 0, 1000, 200)
            page.circleList.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        })
    }
}
