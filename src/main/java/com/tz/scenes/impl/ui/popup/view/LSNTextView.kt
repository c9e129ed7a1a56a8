/*
 * Displays the SDK's LSN followed by a readiness flag, computed once at construction, in a color
 * parsed from a decoded string.
 */
package com.tz.scenes.impl.ui.popup.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.bootstrap.SdkBootstrap
import app.strings.StringDecoder as oOoOoO0O

class LSNTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {

    init {
        val sdk = SdkBootstrap.instance
        // For example, LSN "42" with a ready SDK shows "42-1", otherwise "42-0".
        text = "${sdk.getLsn()}-${if (sdk.isReady()) 1 else 0}"
        val textColor = oOoOoO0O.decode(byteArrayOf(), 206)
        val parsedTextColor = Color.parseColor(textColor)
        setTextColor(parsedTextColor)
    }

}
