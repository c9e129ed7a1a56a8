/*
 * Draws a round-capped arc track and, over it, a second arc whose sweep is the percentage share of
 * the track, optionally painted with a vertical gradient. Styled attributes set the angles,
 * colors, stroke ratio and gradient flag once in init. onMeasure forces a square, onSizeChanged
 * builds the gradient from the size, and draw reuses one Paint for both arcs.
 */
package com.mc.cpyr.running.common.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import app.common.ui.widget.core.AttrIds
import net.qgandroidvmk.dchctsapple.R

/**
 * 圆环弧型进度控件
 */
@Suppress("unused")
class WalkArcProgressView(context: Context, attrs: AttributeSet?) :
    View(context, attrs, 0) {
    //圆弧的起始角度
    private var startAngle = 150F

    //圆弧的滑过的角度大小
    private var sweepAngle = 240F

    //整个圆弧的颜色
    @ColorInt
    private var progressColor = 0

    //未使用渐变时进度弧的颜色
    @ColorInt
    private var backgroundColor = 0

    //画笔对象
    private var paint: Paint?

    private val strokeWidth = 8

    /**
     * Divides half the width to give the stroke width, so larger values give thinner strokes.
     */
    private var strokeScale = 0

    //完成进度占的百分比
    @set:Keep
    var percentage = 0F
        set(value) {
            field = value
            // Setting percentage redraws the view.
            invalidate()
        }

    //是否使用渐变色
    private var useGradient = false

    //渐变着色器
    private var gradient: LinearGradient? = null

    //绘制区域
    private var arcBounds: RectF? = null

    //渐变开始颜色
    @ColorInt
    private var gradientStartColor = 0

    //渐变结束颜色
    @ColorInt
    private var gradientEndColor = 0

    init {
        context.obtainStyledAttributes(attrs, AttrIds.progressAttrs)
            .run {

                // With the defaults, start 150 and sweep 240 end at 390, which is 30 degrees,
                // leaving a 120 degree gap centred on 90 degrees at the bottom.
                startAngle = getFloat(6, 150f)
                sweepAngle = getFloat(1, 240f)
                progressColor = getColor(0, ContextCompat.getColor(context, R.color.weq))
                backgroundColor = getColor(4, ContextCompat.getColor(context, net.qgandroidvmk.dchctsapple.R.color.white))
                strokeScale = getInt(5, 8)
                useGradient = getBoolean(3, false)
                gradientStartColor =
                    getColor(7, ContextCompat.getColor(context, net.qgandroidvmk.dchctsapple.R.color.white))
                gradientEndColor =
                    getColor(2, ContextCompat.getColor(context, net.qgandroidvmk.dchctsapple.R.color.white))

                recycle()
            }

        paint = Paint().apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
        }
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        paint?.run {

            // Integer division: a width of 400 with strokeScale 8 gives a 25 pixel stroke.
            val strokeWidth = width / 2 / strokeScale

            // Clears the shader left from the previous frame's progress arc, so the track is drawn
            // in plain progressColor.
            shader = null
            this.strokeWidth = strokeWidth.toFloat()
            color = progressColor

            val x = width / 2
            val y = height / 2

            if (arcBounds == null) {

                // Insets the bounds by half the stroke to keep the stroke inside the view; width
                // 400 with stroke 25 gives 12 to 388 on both axes. The bounds are built on the
                // first draw only and reused after that.
                val n1 = (strokeWidth / 2).toFloat()
                val n2 = (x * 2 - strokeWidth / 2).toFloat()
                arcBounds = RectF(n1, n1, n2, n2)
            }

            canvas?.drawArc(arcBounds!!, startAngle, sweepAngle, false, this)

            if (useGradient) shader = gradient
            else color = backgroundColor

            // Percentage runs from 0 to 100: a value of 50 with sweep 240 draws 120 degrees.
            canvas?.drawArc(
                arcBounds!!,
                startAngle,
                sweepAngle / 100 * percentage,
                false,
                this
            )
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Uses the measured width for both sides, so the height spec has no effect.
        setMeasuredDimension(measuredWidth, measuredWidth)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The gradient runs down the full height, from the start color at the top to the end color
        // at the bottom.
        gradient = LinearGradient(
            width.toFloat(),
            0f,
            width.toFloat(),
            height.toFloat(),
            gradientStartColor,
            gradientEndColor,
            Shader.TileMode.MIRROR
        )
    }
}
