package app.base.page.state

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The load state of a page. */
sealed class PageState

/** The page is loading; [progress] is its progress in percent. */
class Loading(val progress: Int) : PageState()

/** The page has loaded ([progress] is 100). */
class Success(val progress: Int) : PageState()

/** Holds the latest load state a page was sent; observers of [state] see each one. */
class PageStateScope {
    private val current = MutableLiveData<PageState>()

    val state: LiveData<PageState>
        get() = current

    fun send(value: PageState) {
        if (Looper.myLooper() == Looper.getMainLooper()) current.setValue(value) else current.postValue(value)
    }
}
