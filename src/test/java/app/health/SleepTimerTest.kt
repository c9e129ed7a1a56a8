package app.health

import android.content.Intent
import android.os.Looper
import android.widget.Button
import app.sleep.loader.SleepRecordLoader
import app.start.StartDriver
import app.strings.StringDecoder
import net.qgandroidvmk.dchctsapple.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The sleep timer page, opened in the app's container activity by its route: the start tap
 * stores a started sleep (no end yet) where the sleep pages' loader reads it. The page then stops
 * at its running button's hidden colour, which `Color.parseColor` refuses.
 */
@RunWith(RobolectricTestRunner::class)
class SleepTimerTest {

    @Test
    fun theStartTapStoresASleepTheLoaderReads() {
        StartDriver.phone()
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ui.container2.ContainerActivity::class.java)
            .putExtra(StringDecoder.decode(byteArrayOf(), 128), "/sleep/page/home")
        val activity = Robolectric.buildActivity(ui.container2.ContainerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val before = System.currentTimeMillis()
        val stop = runCatching { activity.findViewById<Button>(R.id.oa_btn_sleep)!!.performClick() }.exceptionOrNull()
        assertTrue(stop is IllegalArgumentException)

        val end = System.currentTimeMillis() + 5_000
        var stored = runCatching { SleepRecordLoader().load().blockingFirst() }.getOrNull()
        while (stored == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            stored = runCatching { SleepRecordLoader().load().blockingFirst() }.getOrNull()
        }
        assertEquals(1, stored!!.items.size)
        assertTrue(stored.items[0].id!! >= before)
        assertNull(stored.items[0].note)
    }
}
