package base.app.shared.common

import net.qgandroidvmk.dchctsapple.R

/** The attribute sets the shared widgets read from their layout attributes. */
object Styleables {
    @JvmField val cashProgressLayout: IntArray = R.styleable.CashProgressLayout
    @JvmField val countDownCloseView: IntArray = R.styleable.CountDownCloseView
    @JvmField val mySelfGoldView: IntArray = R.styleable.MySelfGoldView
}
