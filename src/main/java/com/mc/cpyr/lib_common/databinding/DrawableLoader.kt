/*
 * A Builder's calls only fill its fields; build() reads them once into a new GradientDrawable,
 * where gradient colours, when any are set, take the place of the solid colour. Each gradient call
 * replaces the angle and colours of the one before, and the corner radius applies to every result.
 */
package com.mc.cpyr.lib_common.databinding

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import app.base.core.common.di.holder.AppComponentHolder
import com.github.forjrking.drawable.Shape

/**
 * Builds shape backgrounds for bindings and views: a [Builder] of a [Shape] takes a corner radius
 * and a solid colour or a gradient (colours as "#AARRGGBB" text or as colour resources; an empty
 * text or -1 leaves that colour out) and [Builder.build]s a [GradientDrawable].
 */
class DrawableLoader {

    /**
     * Each angle carries the GradientDrawable orientation that build() applies, and only when two
     * or more gradient colours are set.
     */
    enum class GradientAngle(val orientation: GradientDrawable.Orientation) {
        LEFT_RIGHT(GradientDrawable.Orientation.LEFT_RIGHT),
        RIGHT_LEFT(GradientDrawable.Orientation.RIGHT_LEFT),
        TOP_BOTTOM(GradientDrawable.Orientation.TOP_BOTTOM),
        BOTTOM_TOP(GradientDrawable.Orientation.BOTTOM_TOP)
    }

    open class Builder(private val shape: Shape) {

        /**
         * Defaults: radius 0 gives square corners, and a null solid with null colours gives a
         * drawable with no colour set.
         */
        private var radius = 0f
        private var solid: Int? = null
        private var angle = GradientAngle.LEFT_RIGHT
        private var colors: IntArray? = null

        fun radius(radius: Float) = cornerRadius(radius)

        fun setCornerRadius(radius: Float) = cornerRadius(radius)

        fun cornerRadius(radius: Float): Builder {
            this.radius = radius
            return this
        }

        fun solidColor(color: String): Builder {
            // Empty text keeps any earlier colour; text that Color.parseColor can't read throws
            // IllegalArgumentException.
            if (color.isNotEmpty()) solid = Color.parseColor(color)
            return this
        }

        fun setGradientColors(angle: GradientAngle, start: String, center: String, end: String) =
            gradient(angle, start, center, end)

        fun gradient(angle: GradientAngle, start: String, center: String, end: String): Builder {
            this.angle = angle
            // Empty entries are dropped, so ("#FFFF0000", "", "#FF0000FF") yields two colours and
            // a two-stop gradient.
            colors = listOf(start, center, end).filter { it.isNotEmpty() }.map { Color.parseColor(it) }.toIntArray()
            return this
        }

        fun setGradientColorRes(angle: GradientAngle, start: Int, center: Int, end: Int) =
            gradient(angle, start, center, end)

        fun gradient(angle: GradientAngle, startRes: Int, centerRes: Int, endRes: Int): Builder {
            val context = AppComponentHolder.baseAppComponent.application()
            this.angle = angle
            // Entries of -1 are dropped the same way; the rest are resolved against the
            // application context.
            colors = intArrayOf(startRes, centerRes, endRes).filter { it != -1 }
                .map { ContextCompat.getColor(context, it) }.toIntArray()
            return this
        }

        fun build(): Drawable {
            val drawable = GradientDrawable()
            drawable.shape = shape.value
            drawable.cornerRadius = radius
            val gradient = colors
            // Three cases by colour count: 2 or 3 draw a gradient along angle, 1 is a plain fill,
            // and 0 or no gradient call falls back to solid.
            if (gradient != null && gradient.size >= 2) {
                drawable.orientation = angle.orientation
                drawable.colors = gradient
            } else if (gradient != null && gradient.size == 1) {
                drawable.setColor(gradient[0])
            } else {
                solid?.let { drawable.setColor(it) }
            }
            return drawable
        }
    }

    class ShapeBuilder(shape: Shape) : Builder(shape)

    companion object {
        @JvmStatic
        fun builder(shape: Shape) = Builder(shape)

        @JvmStatic
        fun newBuilder(shape: Shape) = Builder(shape)

        @JvmStatic
        fun create(shape: Shape) = Builder(shape)
    }
}
