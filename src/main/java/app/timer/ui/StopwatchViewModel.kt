/*
 * Drives a stopwatch screen backed by a stored list of sessions, where each item's id holds a
 * start time in epoch milliseconds and its note holds the end time. On creation it loads the list,
 * resumes an open last session and saves the list back. A coroutine then redraws the time text
 * every 180 ms while the stopwatch is stopped. A click while running closes or discards the last
 * session, saves the list and resets the start time.
 */
package app.timer.ui

import android.view.View
import app.strings.StringDecoder as TextCodec
import com.kits.core.base.util.log.EventBuilder
import app.prefs2.DateFormatter
import app.sleep.loader.SleepRecordLoader
import app.cache.item.ItemList
import app.viewmodel.flow.ViewModelBase
import app.viewmodel.storage.local.RecordStore
import kotlinx.coroutines.delay
import common.state.BindingState
import app.strings.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import common.android.util.helper.AndroidUtils

class StopwatchViewModel : ViewModelBase() {

    /**
     * Created on first access, which is the load call in init.
     */
    private val loader by AndroidUtils.lazyInit { SleepRecordLoader() }
    val timeText = BindingState<String?>()
    val running = BindingState<Boolean>(false)
    var history = ItemList(ArrayList())
    /**
     * Start of the open session in epoch milliseconds, or 0 when no session is open.
     */
    var startTimeMillis: Long = 0

    init {
        addSubscription(
            loader.load()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        history = it
                        // a session still open when the page closed goes on running
                        val last = it.items.lastOrNull()
                        // An empty list makes last null, so nothing resumes.
                        if (last?.id != null && last.note == null) {
                            startTimeMillis = last.id
                            running.setValue(true)
                        }
                        // Saves the freshly loaded list. A load error reaches the empty handler,
                        // so nothing is saved or resumed.
                        refreshSession()
                    },
                    { }
                )
        )
        launch {
            while (true) {
                delay(180)
                // Redraws only when running is false, so a null value also skips the redraw.
                if (running.getValue() == false) {
                    updateDisplay()
                }
            }
        }
    }

    // Saves the session history and logs the outcome
    fun refreshSession() {
        val observable = RecordStore.save(TextCodec.decode(byteArrayOf(), 19), history)
        addSubscription(
            observable?.subscribe(
                {
                    val logger = EventBuilder.create(StringDecoder.decode(byteArrayOf(), 44))
                    logger.info(TextCodec.decode(byteArrayOf(), 187))
                },
                {
                    val logger = EventBuilder.create(StringDecoder.decode(byteArrayOf(), 44))
                    logger.error(StringDecoder.decode(byteArrayOf(), 140))
                }
            )
        )
    }

    fun updateDisplay() {
        if (running.getValue() == false) {
            timeText.setValue(DateFormatter.format(System.currentTimeMillis(), StringDecoder.decode(byteArrayOf(), 42)))
        } else {
            // Example: 5,400,000 ms elapsed gives hours 1 and minutes (5,400,000 − 3,600,000) /
            // 60,000 = 30. Leftover seconds are dropped.
            val millis = System.currentTimeMillis() - startTimeMillis
            val hours = millis / 1000 / 60 / 60
            val minutes = (millis - hours * 60 * 60 * 1000L) / 1000L / 60
            timeText.setValue("$hours" + "" + "$minutes" + "")
        }
    }

    fun onClick(view: View) {
        if (running.getValue() == true) {

            running.setValue(false)
            // Clicks while stopped do nothing. Here the last item is taken as the session being
            // timed, matching how init resumes only from the last item.
            val session = history.items.get(history.items.size - 1)
            val sessionStart = session.id
            val sessionEnd = session.note
            if (sessionStart != null && sessionEnd == null) {
                // Exactly 180,000 ms fails the strict comparison, so a session of exactly three
                // minutes is removed.
                if (System.currentTimeMillis() - sessionStart > 180000) {
                    // auto-complete sessions longer than 3 minutes
                    history.items.get(history.items.size - 1).note =
                        System.currentTimeMillis()
                } else {
                    // discard sessions shorter than 3 minutes
                    history.items.removeAt(history.items.size - 1)
                }
                // Saves only when the last session was open. Otherwise the list is left untouched.
                refreshSession()
            }

            // Zeroing the start and redrawing at once shows the formatted clock time without
            // waiting for the loop's next tick.
            startTimeMillis = 0
            updateDisplay()
        }
    }

    companion object

}
