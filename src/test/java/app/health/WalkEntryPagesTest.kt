/*
 * Drives three entry pages through Robolectric. Each test first calls StartDriver.phone(), then
 * seeds or leaves empty the store the page reads, opens the page by path with open(), and polls
 * with idleUntil until the page or store reaches the expected state before asserting. The morning
 * test seeds yesterday's sign-in in DocStore and checks that a tap appends today's. The sleep test
 * taps the button twice and checks the result dialog's arguments and text against the stored
 * record. The step test writes two days to the file store and expects the later day on screen.
 */
package app.health

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.base.lib.framework.data.storage.file.FileStoreProvider
import app.pages.sync.PageBatch
import app.pages.sync.ProgressState
import app.signin.data.GetUpEarlyData
import app.sleep.db.SleepDataSource
import app.sleep.ui.dialog.SleepResultDialog
import app.start.StartDriver
import app.strings.StringDecoder
import com.cc.bb.apacket11.signIn.view.GetUpEarlyFragment
import com.cc.bb.apacket11.sleep.view.SleepFragment
import com.google.gson.Gson
import common.store.doc.DocStore
import net.qgandroidvmk.dchctsapple.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale

/**
 * The walk home's entry pages of the flagged skin, opened in the app's container
 * activity by the paths the walk home's entries name.
 */
@RunWith(RobolectricTestRunner::class)
class WalkEntryPagesTest {

    /**
     * Builds the container activity with the path put under the decoded extra name, then runs
     * setup(), so the returned activity is created, started and resumed with its fragments
     * attached.
     */
    private fun open(path: String) = Robolectric.buildActivity(ui.container2.ContainerActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ui.container2.ContainerActivity::class.java)
            .putExtra(StringDecoder.decode(byteArrayOf(), 128), path)).setup().get()

    /**
     * Polls done for up to about 5 s of wall time, sleeping 20 ms and then draining the main
     * looper each round so results posted back from background threads get to run. On timeout it
     * returns quietly, and the asserts that follow report the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The morning entry's get-up-early page (its button showing its word) signs in today and stores it with the stored sign-ins. */
    @Test
    fun morningEntrySignsInToday() {
        StartDriver.phone()
        // A sign-in exactly 24 h ago. It must still be history[0] after the tap, which checks that
        // today's entry is appended after it.
        val yesterday = System.currentTimeMillis() - 86_400_000L
        // blockingFirst waits for the write, so the page's first load sees this single entry.
        // signedIn false leaves today unsigned.
        DocStore.saveObject("morning:sign:in:db", GetUpEarlyData(arrayListOf(GetUpEarlyData.SignInHistory(yesterday)), false)).blockingFirst()
        val activity = open("/new/morning/page/signIn")
        val page = activity.supportFragmentManager.fragments.first { it is GetUpEarlyFragment } as GetUpEarlyFragment
        // Waits until the view model holds the seeded record (one entry), so the tap acts on
        // loaded data.
        idleUntil { page.vm.signInData.history.size == 1 }
        assertEquals("Sign in", page.binding.signInButton.text.toString())
        page.binding.signInButton.performClick()
        // Re-reads and parses the stored JSON on every call, so the polling below sees the write
        // the tap makes.
        val stored = { Gson().fromJson(DocStore.read("morning:sign:in:db"), GetUpEarlyData::class.java) }
        idleUntil { stored().history.size == 2 }
        val record = stored()
        assertTrue(record.signedIn)
        assertEquals(yesterday, record.history[0].signInTime)
        // Today's entry is compared by local calendar date in the system zone, not by millis,
        // because the exact tap time is not known.
        assertEquals(LocalDate.now(), Instant.ofEpochMilli(record.history[1].signInTime).atZone(ZoneId.systemDefault()).toLocalDate())
    }

    /** The sleep entry's page starts a sleep, ends it, stores it and shows its start and end times; its buttons show their words. */
    @Test
    fun sleepEntryShowsTheEndedSleep() {
        StartDriver.phone()
        val activity = open("/new/sleep/page/new_home")
        val page = activity.supportFragmentManager.fragments.first { it is SleepFragment } as SleepFragment
        // Drains pending main-thread work so the button's text is bound before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Sleep", page.binding.sleepButton.text.toString())
        // The first tap starts a sleep, and its start time is read from the view model between the
        // taps. The second tap ends the sleep and opens the dialog tagged SleepResultDialog.
        page.binding.sleepButton.performClick()
        val start = page.viewModel().startTime
        page.binding.sleepButton.performClick()
        // The dialog is added asynchronously. Waiting for its view ensures the text views read
        // below exist.
        idleUntil { (page.childFragmentManager.findFragmentByTag("SleepResultDialog") as? SleepResultDialog)?.view != null }
        val dialog = page.childFragmentManager.findFragmentByTag("SleepResultDialog") as SleepResultDialog
        val end = dialog.requireArguments().getLong("result_end_time")
        assertEquals(start, dialog.requireArguments().getLong("result_start_time"))
        // Both times reach the dialog as arguments. Formatted as HH:mm in the default locale, they
        // must equal the two text views.
        assertTrue(end >= start)
        val format = SimpleDateFormat("HH:mm", Locale.getDefault())
        assertEquals(format.format(Date(start)), dialog.requireView().findViewById<TextView>(R.id.j9w)!!.text.toString())
        assertEquals(format.format(Date(end)), dialog.requireView().findViewById<TextView>(R.id.mzp)!!.text.toString())
        assertEquals("OK", dialog.binding.actionButton.text.toString())
        val stored = { runCatching { SleepDataSource().loadSleepHistory().blockingFirst() }.getOrNull() }
        // The stored record can lag the dialog, so this waits for exactly one stored item with an
        // end time. That end must lie in start..end from the dialog.
        idleUntil { stored()?.items?.singleOrNull()?.endTime != null }
        val sleep = stored()!!.items.single()
        assertEquals(start, sleep.startTime)
        assertTrue(sleep.endTime!! in start..end)
    }

    /** The step entry's page shows the last stored day's steps. */
    @Test
    fun stepEntryShowsTheLastStoredDay() {
        StartDriver.phone()
        // Two days 86 400 000 ms apart with 3000 and 7000 steps. position holds the day's time and
        // pageSize its steps, and the later day (7000) is the one expected on screen.
        val days = listOf(3000 to 1_700_000_000_000L, 7000 to 1_700_086_400_000L).map { (steps, time) ->
            ProgressState().apply { pageSize = steps; position = time }
        }
        // Saves the days as PageBatch JSON, with 10 000 as its second value, under the decoded
        // key. blockingAwait ensures the data is written before the page opens.
        FileStoreProvider.get().save(StringDecoder.decode(byteArrayOf(), 178), Gson().toJson(PageBatch(days.toMutableList(), 10_000))).blockingAwait()
        val activity = open("/new/steep/page/new/home")
        val count = activity.findViewById<TextView>(R.id.step_home_count)!!
        // The page loads from the file store asynchronously, so this polls until the count text
        // matches.
        idleUntil { count.text.toString() == "7000" }
        assertEquals("7000", count.text.toString())
    }
}
