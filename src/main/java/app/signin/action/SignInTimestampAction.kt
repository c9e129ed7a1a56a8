/*
 * Records a sign-in timestamp on each call: it marks the fragment view model's timer state
 * selected, appends the current time as an item, refreshes the timer, then sends that state
 * through AdEventReporter under a decoded key. The returned stream's subscription is handed to the
 * view model, and a decoded analytics event is reported last.
 */
package app.signin.action

import com.mc.cpyr.walk_run.module_signin.view.GetUpEarlyFragment
import app.signin.getupearly.ErrorLogger
import app.signin.getupearly.MessageConsumer
import app.ad.dialog.AdEventReporter
import com.kits.core.base.util.log.EventBuilder
import app.strings.StringDecoder

/**
 * 签到记录派发器。
 */
class SignInTimestampAction(
    @JvmField val fragment: GetUpEarlyFragment
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val parent = fragment
        val selectedIndex = GetUpEarlyFragment.DEFAULT_INDEX
        val viewModel = parent.obtainViewModel()
        val timerState = viewModel.timerState
        timerState.selected = true
        timerState.items.add(
            app.ui.selection.ListSelectionState.TimestampValue(System.currentTimeMillis())
        )
        // updateTimer runs after the append so the refresh sees the new timestamp item.
        viewModel.updateTimer()
        val payload = viewModel.timerState
        // Initialises the lazily created flow factory
        viewModel.flowFactory.value
        val reason = AdEventReporter.sendEvent(
            StringDecoder.decode(byteArrayOf(), 208),
            payload
        )
        // Handing the subscription to the view model keeps it with the view model's other
        // disposables.
        viewModel.addDisposable(
            reason.subscribe(
                MessageConsumer,
                ErrorLogger
            )
        )
        val eventName = StringDecoder.decode(byteArrayOf(), 13)
        val builder = EventBuilder.create(eventName)
        builder.report(StringDecoder.decode(byteArrayOf(), 24))
    }
}
