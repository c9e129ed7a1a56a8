package app.viewmodel.flow

import app.base.fragment.BaseViewModel
import common.state.BindingState
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** A view model that runs coroutines in its scope and disposes its subscriptions when cleared. */
open class ViewModelBase : BaseViewModel() {
    private val disposables = CompositeDisposable()

    /** One-off events for the screen (see [EventSender]). */
    val eventData = BindingState<EventSender>()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /** Keeps [disposable] (when there is one) until the model is cleared. */
    fun addSubscription(disposable: Disposable?) {
        disposable?.let { disposables.add(it) }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
