package app.health

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.lib.framework.data.storage.file.FileStoreProvider
import app.pages.sync.PageBatch
import app.pages.sync.ProgressState
import app.start.StartDriver
import app.strings.StringDecoder
import com.google.gson.Gson
import net.qgandroidvmk.dchctsapple.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** H3: the step records page, opened in the app's container activity by its route, shows the last stored day's steps and walking time, and another day's when it is tapped. */
@RunWith(RobolectricTestRunner::class)
class StepRecordsTest {

    @Test
    fun storedDaysAreShownAndATappedDayIsSelected() {
        StartDriver.phone()
        // two days of steps, stored where the step page reads them
        val days = listOf(4000 to 1_700_000_000_000L, 6000 to 1_700_086_400_000L).map { (steps, time) ->
            ProgressState().apply { pageSize = steps; position = time }
        }
        val record = Gson().toJson(PageBatch(days.toMutableList(), 10_000))
        FileStoreProvider.get().save(StringDecoder.decode(byteArrayOf(), 178), record).blockingAwait()

        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ui.container2.ContainerActivity::class.java)
            .putExtra(StringDecoder.decode(byteArrayOf(), 128), "/steep/page/home")
        val activity = Robolectric.buildActivity(ui.container2.ContainerActivity::class.java, intent).setup().get()
        val count = activity.findViewById<TextView>(R.id.step_home_count)!!
        val duration = activity.findViewById<TextView>(R.id.step_home_duration)!!
        val list = activity.findViewById<RecyclerView>(R.id.step_home_days)!!
        val end = System.currentTimeMillis() + 5_000
        while ((list.adapter?.itemCount ?: 0) < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(2, list.adapter!!.itemCount)
        // the last day: 6000 steps, 3 km at 2000 steps a km, 60 minutes a km
        assertEquals("6000", count.text.toString())
        assertEquals("180", duration.text.toString())

        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("4000", count.text.toString())
        assertEquals("120", duration.text.toString())
    }
}
