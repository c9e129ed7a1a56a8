package app.health

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.cache.item.ItemList
import app.cache.item.TaggedItem
import app.start.StartDriver
import app.strings.StringDecoder
import com.mc.cpyr.walk_run.module_sleep.view.SleepHistoryFragment
import common.store.doc.DocStore
import net.qgandroidvmk.dchctsapple.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The sleep history page, opened in the app's container activity by its route, lists each stored sleep with its length. */
@RunWith(RobolectricTestRunner::class)
class SleepHistoryTest {

    @Test
    fun storedSleepIsListedWithItsLength() {
        StartDriver.phone()
        // one sleep of 7 h 30 min, stored where the sleep timer keeps its records
        val start = 1_700_000_000_000L
        val sleep = ItemList.Item(start, null).apply { note = start + (7 * 60 + 30) * 60_000L }
        DocStore.saveObject(StringDecoder.decode(byteArrayOf(), 19), ItemList(arrayListOf(sleep))).blockingFirst()

        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ui.container2.ContainerActivity::class.java)
            .putExtra(StringDecoder.decode(byteArrayOf(), 128), "/sleep/history/home")
        val activity = Robolectric.buildActivity(ui.container2.ContainerActivity::class.java, intent).setup().get()
        val end = System.currentTimeMillis() + 5_000
        var rows: List<Any> = emptyList()
        while (rows.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            val page = activity.supportFragmentManager.fragments.firstOrNull { it is SleepHistoryFragment } as SleepHistoryFragment?
            assertNotNull(page)
            rows = page!!.adapter.data
        }
        val list = activity.findViewById<RecyclerView>(R.id.jf_sleep_history_list)!!
        assertEquals(page(activity).adapter, list.adapter)
        // a day row, the start, the end, the length, and the closing row
        assertEquals(listOf(0, 1, 1, 1, 2), rows.map { (it as TaggedItem).id })
        // the length is written as hours then minutes
        assertEquals("730", (rows[3] as TaggedItem).label)
    }

    private fun page(activity: androidx.fragment.app.FragmentActivity) =
        activity.supportFragmentManager.fragments.first { it is SleepHistoryFragment } as SleepHistoryFragment
}
