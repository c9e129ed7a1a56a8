package app.health

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.movement.model.MovementDB
import app.start.StartDriver
import app.strings.StringDecoder
import com.google.gson.Gson
import common.store.doc.DocStore
import net.qgandroidvmk.dchctsapple.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The walk home's exercise page of the flagged skin, opened in the app's container activity
 * by the path the walk home's entry names: a tapped exercise of today is stored done, and a second
 * tap does not undo it.
 */
@RunWith(RobolectricTestRunner::class)
class MovementPageTest {

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun stored(): MovementDB.MovementHistory =
        Gson().fromJson(DocStore.read("movement:db"), MovementDB::class.java).history.single()

    @Test
    fun aTappedExerciseIsStoredDone() {
        StartDriver.phone()
        // today's two exercises, none done yet, stored where the page keeps them
        val today = System.currentTimeMillis()
        DocStore.saveObject("movement:db", MovementDB(arrayListOf(MovementDB.MovementHistory(today, arrayListOf(
            MovementDB.MovementHistory.MovementItem(R.drawable.yu0, "run", "", false),
            MovementDB.MovementHistory.MovementItem(R.drawable.jtn, "swim", "", false),
        ))))).blockingFirst()

        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ui.container2.ContainerActivity::class.java)
            .putExtra(StringDecoder.decode(byteArrayOf(), 128), "/new/movement/page/new/home")
        val activity = Robolectric.buildActivity(ui.container2.ContainerActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.movement_home_list)!!
        idleUntil { (list.adapter?.itemCount ?: 0) == 2 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil { stored().items[1].isDone }
        val first = stored()
        assertFalse(first.items[0].isDone)
        assertTrue(first.items[1].isDone)
        assertTrue(first.items[1].time >= today)

        // a second tap on it leaves it done, as it was stored
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(stored().items[1].isDone)
        assertEquals(first.items[1].time, stored().items[1].time)
    }
}
