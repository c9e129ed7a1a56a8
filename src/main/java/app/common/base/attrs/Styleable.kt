package app.common.base.attrs

import net.qgandroidvmk.dchctsapple.R

/** The attribute sets the lottery widgets read from their layout attributes. */
object Styleable {
    /** 0: the automatic draw count (integer), 1: whether automatic draws are on (boolean). */
    @JvmField val ResidueDegreeView: IntArray = R.styleable.ResidueDegreeView
}
