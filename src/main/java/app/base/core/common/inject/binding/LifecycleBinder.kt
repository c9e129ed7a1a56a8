package app.base.core.common.inject.binding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.CompletableSubject

/**
 * Binds Rx streams to [owner]'s life: [bind] ends a stream when the owner is destroyed, and
 * [scheduler] is the background scheduler such requests run on.
 */
class LifecycleBinder(private val owner: LifecycleOwner) {

    private val destroyed = CompletableSubject.create()

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) destroyed.onComplete()
        })
    }

    fun <T : Any> bind(): ObservableTransformer<T, T> = ObservableTransformer { upstream: Observable<T> ->
        upstream.subscribeOn(scheduler()).takeUntil(destroyed.toObservable<T>())
    }

    /** [bind], under the name the countdown timer uses. */
    fun <T : Any> transformer(): ObservableTransformer<T, T> = bind()

    fun scheduler(): Scheduler = Schedulers.io()
}
