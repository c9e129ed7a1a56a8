package app.navigation

import android.view.View
import O000.oO0oo0OO.oO0oo0OO.oooo0oOo.o0OO000o_2

class ClickEventConsumer<T>(
    val view: View,
    val listener: View.OnClickListener
) : o0OO000o_2<Unit?> {
    override fun accept(t: Unit?) {
        listener.onClick(view)
    }
}
