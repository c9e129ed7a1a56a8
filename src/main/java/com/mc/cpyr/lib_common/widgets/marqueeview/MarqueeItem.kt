package com.mc.cpyr.lib_common.widgets.marqueeview

/** An entry of [MarqueeView] that gives the text it shows. */
interface MarqueeItem {
    fun displayText(): CharSequence
}
