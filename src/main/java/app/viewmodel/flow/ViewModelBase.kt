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

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
