package com.mc.cpyr.lib_common

import net.qgandroidvmk.dchctsapple.R

/** The attribute sets the common module's widgets read from their layout attributes. */
object Styleable {
    /** 0: the wallet's background colour, as "#AARRGGBB" text. */
    @JvmField val CommonUserWalletView: IntArray = R.styleable.CommonUserWalletView
    /** 0 animation duration, 1 direction, 2 font, 3 gravity, 4 interval, 5 single line, 6 text colour, 7 text size. */
    @JvmField val MarqueeView: IntArray = R.styleable.MarqueeView
}
