/*
 * Stores two check-ins, opens the history page through the container activity by its route, and
 * waits for the page's adapter to hold them. It then lays the list out and checks that the second
 * row shows the later check-in in the page's date format. Rows are bound only once the data has
 * arrived and the list has a size.
 */
package app.health

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.start.StartDriver
import app.strings.StringDecoder
import app.ui.selection.ListSelectionState
import com.mc.cpyr.walk_run.module_signin.view.GetUpEarlyHistoryFragment
import common.store.doc.DocStore
import net.qgandroidvmk.dchctsapple.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat

/** The get-up-early history page, opened in the app's container activity by its route, lists the stored check-ins by time. */
@RunWith(RobolectricTestRunner::class)
class GetUpEarlyHistoryTest {

    @Test
    fun storedCheckInsAreListedWithTheirTime() {
        StartDriver.phone()
        // The later check-in is a day and an hour after the first: 1_700_090_000_000.
        val first = 1_700_000_000_000L
        val second = first + 86_400_000L + 3_600_000L
        val checkIns = ListSelectionState(arrayListOf(ListSelectionState.TimestampValue(first), ListSelectionState.TimestampValue(second)), true)
        DocStore.saveObject(StringDecoder.decode(byteArrayOf(), 208), checkIns).blockingFirst()

        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ui.container2.ContainerActivity::class.java)
            .putExtra(StringDecoder.decode(byteArrayOf(), 128), "/morning/page/history")
        val activity = Robolectric.buildActivity(ui.container2.ContainerActivity::class.java, intent).setup().get()
        val page = activity.supportFragmentManager.fragments.first { it is GetUpEarlyHistoryFragment } as GetUpEarlyHistoryFragment
        val end = System.currentTimeMillis() + 5_000
        // Polls for up to 5 s, draining the main looper every 20 ms so results posted from loading
        // reach the adapter.
        while (page.adapter.data.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(2, page.adapter.data.size)
        // each row shows its check-in time in the page's date format
        val list = activity.findViewById<RecyclerView>(R.id.jf_getup_history_list)!!
        // Without a measure and layout pass the list creates no view holders, so position 1 would
        // have none to find.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.pdq)!!
        assertEquals(SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 93)).format(second), row.text.toString())
    }
}
