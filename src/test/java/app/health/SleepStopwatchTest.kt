/*
 * Stores an open sleep session from ten minutes ago and builds a fresh stopwatch model. It waits
 * for the model's history to load, then checks that the model runs from the stored start.
 */
package app.health

import android.os.Looper
import app.cache.item.ItemList
import app.strings.StringDecoder
import app.timer.ui.StopwatchViewModel
import app.viewmodel.storage.local.RecordStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sleep timer's model: a session stored while still open runs on from its start when the model is made again. */
@RunWith(RobolectricTestRunner::class)
class SleepStopwatchTest {

    @Test
    fun aStoredOpenSessionRunsOn() {
        val start = System.currentTimeMillis() - 600_000
        // The item's null second field leaves the session open, and blockingSubscribe finishes the
        // write before the model is made.
        RecordStore.save(StringDecoder.decode(byteArrayOf(), 19), ItemList(arrayListOf(ItemList.Item(start, null)))).blockingSubscribe()

        val model = StopwatchViewModel()
        val end = System.currentTimeMillis() + 5_000
        // Polls for up to 5 s, idling the main looper, until the model's history loads.
        while (model.history.items.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf(start), model.history.items.map { it.id })
        assertEquals(true, model.running.value)
        assertEquals(start, model.startTimeMillis)
    }
}
