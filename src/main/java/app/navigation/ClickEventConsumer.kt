package app.navigation

import android.view.View
import io.reactivex.rxjava3.functions.Consumer as o0OO000o_2

class ClickEventConsumer<T>(
    val view: View,
    val listener: View.OnClickListener
) : o0OO000o_2<Unit> {
    override fun accept(t: Unit) {
        listener.onClick(view)
    }
}
