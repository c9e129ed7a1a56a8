/*
 * Turns each Unit emission from an Rx stream into an onClick call on the held view.
 */
package app.navigation

import android.view.View
import io.reactivex.rxjava3.functions.Consumer

class ClickEventConsumer<T>(
    val view: View,
    val listener: View.OnClickListener
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        listener.onClick(view)
    }
}
