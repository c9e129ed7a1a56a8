package app.feature.impl.step.sensor.tracker

import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

/** The round clock of the page [owner]: ticks every period. */
class StepTimer(val owner: LifecycleOwner) {

    /** Ticks (0, 1, 2 ...) every [period] [unit]s, the first after one period. */
    fun interval(unit: TimeUnit, period: Long): Observable<Long> = Observable.interval(period, unit)
}
