package com.mc.cpyr.walk_run.module_step.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

/**
 * A vertical progress bar: a rounded bar filled from the bottom to [progress] of [max], in the
 * colour resource [color].
 */
class VerticalProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    var max: Int = 100

    var progress: Int = 0

    /** A colour resource id. */
    var color: Int = android.R.color.white

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (max <= 0) return
        val fraction = progress.coerceIn(0, max).toFloat() / max
        val radius = width / 2f
        rect.set(0f, height * (1 - fraction), width.toFloat(), height.toFloat())
        paint.color = ContextCompat.getColor(context, color)
        canvas.drawRoundRect(rect, radius, radius, paint)
    }
}
