package core.android.util.ext

import android.content.res.Resources

/** dp to pixels with the display density, as the number type the caller expects (Int rounds). */
inline fun <reified T : Number> dpToPx(dp: Float): T {
    val px = dp * Resources.getSystem().displayMetrics.density
    return when (T::class) {
        Int::class -> (px + if (px >= 0) 0.5f else -0.5f).toInt()
        Long::class -> (px + if (px >= 0) 0.5f else -0.5f).toLong()
        Double::class -> px.toDouble()
        else -> px
    } as T
}
