package app.health

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.base.lib.framework.data.storage.file.FileStoreProvider
import app.pages.sync.PageBatch
import app.pages.sync.ProgressState
import app.signin.getupearly.GetUpEarlyViewModel
import app.start.StartDriver
import app.strings.StringDecoder
import app.ui.selection.ListSelectionState
import com.google.gson.Gson
import com.mc.cpyr.walk_run.module_signin.view.GetUpEarlyFragment
import common.store.doc.DocStore
import net.qgandroidvmk.dchctsapple.R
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

/**
 * The walk home's entry pages (H15, H18) of the flagged skin, opened in the app's container
 * activity by the paths the walk home's entries name.
 */
@RunWith(RobolectricTestRunner::class)
class WalkEntryPagesTest {

    private fun open(path: String) = Robolectric.buildActivity(ui.container2.ContainerActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ui.container2.ContainerActivity::class.java)
            .putExtra(StringDecoder.decode(byteArrayOf(), 128), path)).setup().get()

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** H15: the morning entry's check-in page shows the timer of a stored check-in (fixed from 09:00). */
    @Test
    fun morningEntryShowsTheStoredCheckIn() {
        StartDriver.phone()
        DocStore.saveObject(StringDecoder.decode(byteArrayOf(), 208),
            ListSelectionState(arrayListOf(ListSelectionState.TimestampValue(1_700_000_000_000L)), true)).blockingFirst()
        val zone = TimeZone.getDefault()
        try {
            // the phone's clock at 10:00 by its time zone
            val day = 86_400_000L
            val offset = ((10 * 3_600_000L - Instant.now().toEpochMilli() % day + day) % day).let { if (it > day / 2) it - day else it }
            TimeZone.setDefault(SimpleTimeZone(offset.toInt(), "phone"))
            val activity = open("/new/morning/page/signIn")
            val model: GetUpEarlyViewModel = (activity.supportFragmentManager.fragments.first { it is GetUpEarlyFragment } as GetUpEarlyFragment).obtainViewModel()
            idleUntil { model.timerText.value != null }
            val text = model.timerText.value!!
            assertEquals(6001 + 201, text.removePrefix(StringDecoder.decode(byteArrayOf(), 92)).removeSuffix(StringDecoder.decode(byteArrayOf(), 164)).toInt())
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    /** H18: the step entry's page shows the last stored day's steps. */
    @Test
    fun stepEntryShowsTheLastStoredDay() {
        StartDriver.phone()
        val days = listOf(3000 to 1_700_000_000_000L, 7000 to 1_700_086_400_000L).map { (steps, time) ->
            ProgressState().apply { pageSize = steps; position = time }
        }
        FileStoreProvider.get().save(StringDecoder.decode(byteArrayOf(), 178), Gson().toJson(PageBatch(days.toMutableList(), 10_000))).blockingAwait()
        val activity = open("/new/steep/page/new/home")
        val count = activity.findViewById<TextView>(R.id.step_home_count)!!
        idleUntil { count.text.toString() == "7000" }
        assertEquals("7000", count.text.toString())
    }
}
