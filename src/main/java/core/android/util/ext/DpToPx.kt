package core.android.util.ext

import android.content.Context
import common.android.util.helper.AndroidUtils

/** dp to pixels with this context's display density. */
fun Context.dpToPx(dp: Int): Int = AndroidUtils.dpToPx(this, dp)
