package app.health

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.model.rank.HistoryRow
import app.model.rank.RankList
import app.start.StartDriver
import app.strings.StringDecoder
import common.store.doc.DocStore
import net.qgandroidvmk.dchctsapple.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The exercise history page, opened in the app's container activity by its route, lists each stored day with the exercises done that day. */
@RunWith(RobolectricTestRunner::class)
class MovementHistoryTest {

    @Test
    fun doneExercisesAreListedUnderTheirDay() {
        StartDriver.phone()
        // one day of three exercises, two of them done, stored where the exercise pages keep them
        val day = 1_700_000_000_000L
        val members = arrayListOf(
            RankList.RankGroup.RankMember(1, "run", "", true, day + 60_000),
            RankList.RankGroup.RankMember(2, "swim", "", false),
            RankList.RankGroup.RankMember(3, "ride", "", true, day + 120_000),
        )
        DocStore.saveObject(StringDecoder.decode(byteArrayOf(), 51), RankList(arrayListOf(RankList.RankGroup(day, members)))).blockingFirst()

        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ui.container2.ContainerActivity::class.java)
            .putExtra(StringDecoder.decode(byteArrayOf(), 128), "/movement/page/history")
        val activity = Robolectric.buildActivity(ui.container2.ContainerActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.fmh_list)!!
        val end = System.currentTimeMillis() + 5_000
        var rows: List<HistoryRow> = emptyList()
        while (rows.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            @Suppress("UNCHECKED_CAST")
            rows = (list.adapter as app.ui.card.MultiTypeAdapter).data
        }
        // the day, its two done exercises, and the closing row
        assertEquals(listOf(0, 1, 1, 2), rows.map { it.rowId })
    }
}
