package app.prefs2

import app.base.core.common.inject.binding.LifecycleBinder as TickerBinder
import io.reactivex.rxjava3.core.Observable as EventSender
import androidx.lifecycle.LifecycleOwner as AdRequestParams

import java.util.concurrent.TimeUnit

class TimerController(@JvmField val context: AdRequestParams) {
    @JvmField
    val ticker = lazy { TickerBinder(context) }

    /**
     * 倒计时序列
     */
    fun countdown(interval: TimeUnit, waiting: Long): EventSender<Long> {
        val keepDownload =
            EventSender.interval(0L, 1L, interval).take(waiting).compose(ticker.value.transformer())
        return keepDownload
    }


}
