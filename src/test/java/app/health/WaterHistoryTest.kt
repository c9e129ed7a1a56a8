/*
 * Seeds DocStore with two drink-water days, opens the history page in the container activity and
 * checks the kind of each row its adapter holds. The first day has two cups one hour apart. The
 * next day starts 86 400 000 ms later and has one cup 25 h after the first day's start. The test
 * polls until the adapter has items, then reads each item as a DayLine and compares the types.
 */
package app.health

import android.content.Intent
import android.os.Looper
import app.module.main.feature.records.model.DayLine
import app.module.main.feature.records.model.DayList
import app.start.StartDriver
import app.strings.StringDecoder
import com.mc.cpyr.amazing.module_water.view.WaterHistoryFragment
import common.store.doc.DocStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The drink-water history page, opened in the app's container activity by its route, lists each stored day with its cups. */
@RunWith(RobolectricTestRunner::class)
class WaterHistoryTest {

    @Test
    fun storedDaysAreListedWithTheirCups() {
        StartDriver.phone()
        val day = 1_700_000_000_000L
        // Both cups fall on the first day: one at its start and one 3 600 000 ms (1 h) later.
        val cups = arrayListOf(DayList.DayEntry.TimeSlot(true, day), DayList.DayEntry.TimeSlot(true, day + 3_600_000L))
        val nextDay = DayList.DayEntry(day + 86_400_000L, arrayListOf(DayList.DayEntry.TimeSlot(true, day + 90_000_000L)))
        // blockingFirst waits until the list is written, so the page's first load finds both days.
        DocStore.saveObject(StringDecoder.decode(byteArrayOf(), 204), DayList(arrayListOf(DayList.DayEntry(day, cups), nextDay))).blockingFirst()

        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ui.container2.ContainerActivity::class.java)
            .putExtra(StringDecoder.decode(byteArrayOf(), 128), "/water/page/history")
        val activity = Robolectric.buildActivity(ui.container2.ContainerActivity::class.java, intent).setup().get()
        val page = activity.supportFragmentManager.fragments.first { it is WaterHistoryFragment } as WaterHistoryFragment
        val rows = page.view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(net.qgandroidvmk.dchctsapple.R.id.jf_water_history_list)!!.adapter!!
        val end = System.currentTimeMillis() + 5_000
        // Polls for up to 5 s, draining the main looper, until the adapter has rows.
        while (rows.itemCount == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // per day: its date row, a row per cup, and the closing row
        val lines = (0 until rows.itemCount).map { (rows as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).getItem(it) as DayLine }
        // Seven rows in all: 0, 1, 1, 2 for the first day (date, two cups, closing) and 0, 1, 2
        // for the next.
        assertEquals(listOf(0, 1, 1, 2, 0, 1, 2), lines.map { it.type })
    }
}
