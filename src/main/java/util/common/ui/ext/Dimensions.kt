package util.common.ui.ext

import android.content.Context
import common.android.util.helper.AndroidUtils

/** [value] dp in pixels on this context's screen. */
fun Context.dp(value: Int): Int = AndroidUtils.dp(this, value)
