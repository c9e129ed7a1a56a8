/*
 * Builds lifecycle-bound tick sequences; the binder is created lazily on the first countdown call
 * and reused afterwards.
 */
package app.prefs2

import app.base.core.common.inject.binding.LifecycleBinder as TickerBinder
import io.reactivex.rxjava3.core.Observable
import androidx.lifecycle.LifecycleOwner

import java.util.concurrent.TimeUnit

class TimerController(@JvmField val context: LifecycleOwner) {
    @JvmField
    val ticker = lazy { TickerBinder(context) }

    /**
     * 倒计时序列
     */
    fun countdown(interval: TimeUnit, waiting: Long): Observable<Long> {
        // Interval SECONDS and waiting 3 emit 0, 1, 2 at 0s, 1s and 2s, then complete.
        val keepDownload =
            Observable.interval(0L, 1L, interval).take(waiting).compose(ticker.value.transformer())
        return keepDownload
    }


}
