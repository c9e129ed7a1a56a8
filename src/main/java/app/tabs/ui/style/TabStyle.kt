/*
 * Holds a shared tab colour resource and text size that any caller may reassign.
 */
package app.tabs.ui.style

import net.qgandroidvmk.dchctsapple.R
import app.strings.StringDecoder as oOoOoO0O

/**
 * 标签样式类
 * 用于控制标签栏的外观，包括文字大小和颜色
 */
object TabStyle {
    /** 标签颜色资源 */
    @JvmField
    var tabColor = R.color.ft8
    
    /** 标签文字大小，默认为14.0 */
    @JvmField
    var textSize = 14.0f

    init {
        // The decoded value is discarded.
        oOoOoO0O.decode(byteArrayOf(), 255)
    }
}
