package app.navigation

import android.view.View
import java.util.concurrent.TimeUnit

object ViewClicks {
    // Clicks within 500 ms of the previous one are ignored
    fun debouncedClicks(view: View, onClick: (View) -> Unit) {
        o0OO000o.o00o00O0.oO0oo0OO.oO0oo0OO.oO0oo0OO(view).o00oOO(500L, TimeUnit.MILLISECONDS).oOoOOO0({ _ -> onClick(view) },
            O000.oO0oo0OO.oO0oo0OO.o0OO000o.Oooo0OO.oO0oo0OO.o0OO000o,
            O000.oO0oo0OO.oO0oo0OO.o0OO000o.Oooo0OO.oO0oo0OO.oOOoooOo)
    }
}
