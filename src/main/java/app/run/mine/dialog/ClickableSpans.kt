package app.run.mine.dialog

import android.text.style.ClickableSpan
import android.view.View

/** A span of dialog text that runs [action] when it is tapped. */
fun buildClickableSpan(action: () -> Unit): ClickableSpan = object : ClickableSpan() {
    override fun onClick(widget: View) {
        action()
    }
}

/** The tap action of the red-envelope lottery title's span: it does nothing. */
object UnitInvoker : () -> Unit {
    override fun invoke() {
    }
}
