/*
 * View model for the get-up-early screen that binds a date text and a timer text. On creation it
 * subscribes, on the main thread, to the flow from the sign-in flow factory. StateConsumer stores
 * each emitted state in timerState and recalculates timerText through updateTimer.
 * TimerErrorHandler logs each error and also recalculates. A coroutine refreshes dateText with
 * dateFormat once a minute.
 */
package app.signin.getupearly

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import app.signin.flow.SignInFlowFactory
import app.ui.selection.ListSelectionState
import app.viewmodel.flow.ViewModelBase
import common.state.BindingState
import app.strings.StringDecoder
import com.kits.core.base.util.log.EventBuilder as Logger
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder as TextDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch

class GetUpEarlyViewModel : ViewModelBase() {
    /**
     * Created on first access, which happens in init through the signInFlowFactory delegate.
     */
    internal val flowFactory = lazy {
        SignInFlowFactory()
    }
    private val signInFlowFactory by flowFactory

    val dateText = BindingState<String>()
    val timerText = BindingState<String>()
    val checkedIn = BindingState<Boolean>()

    /**
     * Starts empty and unselected, and is replaced by each state the flow emits. Its selected flag
     * adds one to the timer value.
     */
    internal var timerState = ListSelectionState(
        ArrayList(), false
    )

    /**
     * Null if the pattern is rejected. The date coroutine then shows a null date.
     */
    internal val dateFormat by lazy {
        try {
            SimpleDateFormat(
                StringDecoder.decode( byteArrayOf(), 55 )
            )
        } catch (e: Exception) {
            Logger.tag(
                StringDecoder.decode( byteArrayOf(), 13 )
            ).error( StringDecoder.decode( byteArrayOf(), 86 ) + e.message )
            null
        }
    }

    init {
        addDisposable(
            signInFlowFactory.createFlow().observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(
                StateConsumer( this ),
                TimerErrorHandler( this )
            )
        )
        launch {
            startTimerCoroutine( this@GetUpEarlyViewModel )
        }
    }

    /**
     * The logged hour and minute come from the same Calendar read that drives the value.
     */
    fun updateTimer() {
        var duration = if ( timerState.selected ) 1 else 0
        val calendar = Calendar.getInstance()
        val hour = calendar[ Calendar.HOUR_OF_DAY ]
        val minute = calendar[ Calendar.MINUTE ]

        val logger = Logger.tag(
            StringDecoder.decode( byteArrayOf(), 13 )
        )
        val builder = StringBuilder()
        BuilderDecoder.decode( byteArrayOf(), 124, builder, hour )
        logger.info(
            builder.append( StringDecoder.decode( byteArrayOf(), 11 ) )
                .append( minute ).append( ']' ).toString()
        )

        // Zero before 06:00; from 06:00 to 08:59 it grows with the time of day
        if ( hour < 0 || hour > 5 ) {
            // 6000 is even, so the "or" keeps the selected bit and gives 6000 or 6001.
            duration = duration or 6000
            if ( hour < 6 || hour > 8 ) {
                // From 09:00 onward the value is fixed at 6201, or 6202 when selected.
                duration += 201
            } else {
                // For example, 07:30 gives (420+30)*3 = 1350, so the value is 7350, or 7351 when
                // selected.
                duration += ( hour * 60 + minute ) * 3
            }
        } else {
            duration = 0
        }

        val timerBuilder = StringBuilder()
        // The number is decoded into the builder, and a decoded suffix is appended before the
        // result reaches timerText.
        BuilderDecoder.decode( byteArrayOf(), 92, timerBuilder, duration )
        timerText.value = timerBuilder.append( TextDecoder.decode( byteArrayOf(), 164 ) ).toString()
    }

    companion object
}
