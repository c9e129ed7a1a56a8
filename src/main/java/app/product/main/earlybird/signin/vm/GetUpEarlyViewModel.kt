/*
 * Loads the sign-in history once, when the model is created, and pushes it to data on the main
 * thread. If the load fails, data still gets the empty default, so observers get a value either
 * way. The subscription goes into one CompositeDisposable that is disposed in onCleared.
 */
package app.product.main.earlybird.signin.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.signin.data.GetUpEarlyData
import app.signin.repo.SignInRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The health skin's sign-in page model: the stored sign-ins ([SignInRepository], "morning:sign:in:db")
 * in [signInData]; [notifyDataChanged] publishes them on [data].
 */
class GetUpEarlyViewModel : ViewModel() {

    val repositoryLazy = lazy { SignInRepository() }
    private val repository by repositoryLazy
    private val disposables = CompositeDisposable()

    /**
     * Holds an empty list and false until the load answers.
     */
    var signInData = GetUpEarlyData(ArrayList(), false)
    val data = MutableLiveData<GetUpEarlyData>()

    init {
        addDisposable(
            repository.loadSignInHistory()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    signInData = it
                    // Updates the cached copy first, so any later notifyDataChanged republishes
                    // the loaded history.
                    notifyDataChanged()
                }, {
                    Log.e("GetUpEarlyViewModel", "Failed to load sign-in history", it)
                    notifyDataChanged()
                })
        )
    }

    fun notifyDataChanged() {
        // Setting value must happen on the main thread, which the observeOn before subscribe
        // ensures for both load outcomes.
        data.value = signInData
    }

    fun addDisposable(disposable: Disposable?) {
        // A null disposable is ignored.
        disposable?.let { disposables.add(it) }
    }

    override fun onCleared() {
        disposables.dispose()
    }
}
