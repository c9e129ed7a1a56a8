/*
 * Routes red packet dialog taps by mode: 0 only dismisses, 1 reports -1 and then dismisses, and
 * any other mode throws. eventHandler must be a RedPacketFragment, or the cast fails.
 */
package app.ui.dialog2

import android.view.View

class RedPacketClickListener(private val mode: Int,private val eventHandler: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                (eventHandler as RedPacketFragment).dismissAllowingStateLoss()
            }
            1 -> {
                (eventHandler as RedPacketFragment).dismissWithResult(-1)
                (eventHandler as RedPacketFragment).dismissAllowingStateLoss()
            }
            else -> throw NullPointerException()
        }

    }
}
