/*
 * Formats one shared Calendar with the three ClockFormats patterns and publishes the results. It
 * refreshes once at construction and again whenever refreshReceiver gets a matching broadcast.
 * register() and unregister() toggle the receiver through one AtomicBoolean, so calls to them must
 * be paired.
 */
package app.ui.clock

import app.strings.StringDecoder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat
import com.kits.core.base.util.log.EventBuilder
import app.common.core.base.ui.model.base.BaseModel
import app.download.core.Task
import common.state.BindingState
import app.strings.StringDecoder as oOoOoO0O
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 現在時刻を書式化して公開するモデル。
 */
class ClockModel() : BaseModel(), Task {

    /** イベントログ。 */
    val eventLog = EventBuilder.create(oOoOoO0O.decode(byteArrayOf(), 206))

    /** 書式パターン群。 */
    class ClockFormats {
        // These patterns are mutable, and a change takes effect only at the next refreshTime()
        // call.
        var primaryPattern = StringDecoder.decode(byteArrayOf(), 80)
        var secondaryPattern = oOoOoO0O.decode(byteArrayOf(), 12)
        var tertiaryPattern = oOoOoO0O.decode(byteArrayOf(), 10)
    }

    val formats = ClockFormats()

    /** primaryPattern で書式化した文字列。 */
    val primaryText = BindingState<CharSequence>()

    /** secondaryPattern で書式化した文字列。 */
    val secondaryText = BindingState<CharSequence>()

    /** tertiaryPattern で書式化した文字列。 */
    val tertiaryText = BindingState<CharSequence>()

    /** 直近の Calendar。 */
    val currentCalendar = BindingState<Calendar>()

    /**
     * Created on the first refreshTime() call in init, then updated in place on each refresh.
     */
    val calendar by lazy { Calendar.getInstance().also { currentCalendar.postValue(it) } }

    /**
     * True while refreshReceiver is registered, so repeated register() or unregister() calls do
     * nothing.
     */
    val registered = AtomicBoolean()

    val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Intents whose action matches neither decoded value, including a null action, are
            // ignored.
            if (StringDecoder.decode(byteArrayOf(), 80) == intent.action || oOoOoO0O.decode(byteArrayOf(), 112) == intent.action) {
                refreshTime()
            }
        }
    }

    /**
     * Must follow the property declarations, because Kotlin runs initializers in order and
     * refreshTime() reads them.
     */
    init {
        // 生成時に一度だけ現在時刻を流し込む。
        refreshTime()
        register()
    }

    /** ブロードキャストの購読を開始する。 */
    override fun register() {
        if (registered.compareAndSet(false, true)) {
            val filter = IntentFilter().apply {
                addAction(oOoOoO0O.decode(byteArrayOf(), 235))
                addAction(StringDecoder.decode(byteArrayOf(), 8))
            }
            appContext().registerReceiver(refreshReceiver, filter)
            eventLog.log(StringDecoder.decode(byteArrayOf(), 61))
        }
    }

    /** 購読を解除する。 */
    override fun unregister() {
        // Unregisters only after a successful register(), because Android throws when
        // unregistering a receiver that is not registered.
        if (registered.compareAndSet(true, false)) {
            appContext().unregisterReceiver(refreshReceiver)
            eventLog.log(oOoOoO0O.decode(byteArrayOf(), 62))
        }
    }

    /** 現在時刻から 3 つの文字列を再生成する。 */
    fun refreshTime() {
        calendar.timeInMillis = System.currentTimeMillis()
        currentCalendar.setValue(calendar)
        // For example, a pattern of HH:mm at 9:05 would give 09:05.
        primaryText.setValue(DateFormat.format(formats.primaryPattern, calendar))
        secondaryText.setValue(DateFormat.format(formats.secondaryPattern, calendar))
        tertiaryText.setValue(DateFormat.format(formats.tertiaryPattern, calendar))
    }
}
