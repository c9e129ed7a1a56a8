package lib.common.task

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

/** Subscribes [onSuccess] to the single's value. */
fun <T : Any> Single<T>.subscribe(onSuccess: (T) -> Unit): Disposable = subscribe { value: T -> onSuccess(value) }
