package app.navigation

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.internal.functions.Functions
import java.util.concurrent.TimeUnit

object ViewClicks {
    // Clicks within 500 ms of the previous one are ignored
    fun debouncedClicks(view: View, onClick: (View) -> Unit) {
        view.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({ _ -> onClick(view) },
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION)
    }
}

/** Calls [onClick] on this view's clicks, ignoring those within 500 ms of the previous one ([ViewClicks.debouncedClicks]). */
fun View.click(onClick: (View) -> Unit) = ViewClicks.debouncedClicks(this, onClick)
