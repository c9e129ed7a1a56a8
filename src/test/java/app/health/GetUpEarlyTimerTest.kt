package app.health

import android.content.Intent
import android.os.Looper
import app.signin.getupearly.GetUpEarlyViewModel
import app.start.StartDriver
import app.strings.StringDecoder
import app.ui.selection.ListSelectionState
import com.mc.cpyr.walk_run.module_signin.view.GetUpEarlyFragment
import common.store.doc.DocStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Instant
import java.util.SimpleTimeZone
import java.util.TimeZone

/** The get-up-early page's timer (a stored check-in) by the phone's time of day: zero before 06:00, growing with the time from 06:00 to 08:59, fixed from 09:00. */
@RunWith(RobolectricTestRunner::class)
class GetUpEarlyTimerTest {

    @Test
    fun timerFollowsTheCheckInWindow() {
        StartDriver.phone()
        // a stored check-in
        DocStore.saveObject(StringDecoder.decode(byteArrayOf(), 208),
            ListSelectionState(arrayListOf(ListSelectionState.TimestampValue(1_700_000_000_000L)), true)).blockingFirst()
        val zone = TimeZone.getDefault()
        try {
            assertEquals(0, timerAt(5, 59))
            // the minutes of the day, so that it grows across the hour too
            assertEquals(6001 + (6 * 60 + 59) * 3, timerAt(6, 59))
            assertEquals(6001 + (7 * 60) * 3, timerAt(7, 0))
            assertEquals(6001 + 201, timerAt(9, 0))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    /** Opens the page with the phone's clock at [hour]:[minute] (by its time zone) and reads the timer's number. */
    private fun timerAt(hour: Int, minute: Int): Int {
        val day = 86_400_000L
        val offset = (((hour * 60 + minute) * 60_000L - Instant.now().toEpochMilli() % day + day) % day)
            .let { if (it > day / 2) it - day else it }
        TimeZone.setDefault(SimpleTimeZone(offset.toInt(), "phone"))
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ui.container2.ContainerActivity::class.java)
            .putExtra(StringDecoder.decode(byteArrayOf(), 128), "/morning/page/signIn")
        val activity = Robolectric.buildActivity(ui.container2.ContainerActivity::class.java, intent).setup().get()
        val page = activity.supportFragmentManager.fragments.first { it is GetUpEarlyFragment } as GetUpEarlyFragment
        val model: GetUpEarlyViewModel = page.obtainViewModel()
        val end = System.currentTimeMillis() + 5_000
        while (model.timerText.value == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val text = model.timerText.value!!
        return text.removePrefix(StringDecoder.decode(byteArrayOf(), 92)).removeSuffix(StringDecoder.decode(byteArrayOf(), 164)).toInt()
    }
}
