package app.animation

import android.util.TypedValue
import app.base.core.common.di.holder.AppComponentHolder

/** 将 dp 转像素。 */
fun Float.dpToPx(): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this,
    AppComponentHolder.baseAppComponent.context().resources.displayMetrics
)
