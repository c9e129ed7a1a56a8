package com.mc.cpyr.lib_common

import net.qgandroidvmk.dchctsapple.R

/** The attribute sets the common module's widgets read from their layout attributes. */
object Styleable {
    /** 0: the wallet's background colour, as "#AARRGGBB" text. */
    @JvmField val CommonUserWalletView: IntArray = R.styleable.CommonUserWalletView
}
