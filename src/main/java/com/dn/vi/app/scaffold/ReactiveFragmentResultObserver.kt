package com.dn.vi.app.scaffold

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Carries the results a fragment hands back (a button clicked, a choice made) to whoever
 * subscribes to [results]; [finish] hands back [defaultResult] when no result was dispatched.
 */
abstract class ReactiveFragmentResultObserver<T : Any> {
    private val subject = PublishSubject.create<T>()
    private var dispatched = false

    abstract fun defaultResult(): T

    fun results(): Observable<T> = subject

    fun dispatch(result: T) {
        dispatched = true
        subject.onNext(result)
    }

    fun finish() {
        if (!dispatched) subject.onNext(defaultResult())
        subject.onComplete()
    }
}
