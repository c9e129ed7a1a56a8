/*
 * Builds view backgrounds from flat lists of shape attributes, eighteen values per view state.
 * createDrawable turns one group of values into a GradientDrawable with corners, a fill or
 * gradient, and a stroke, and counts each drawable it makes in a shared IntHolder. applyBackground
 * calls it once for each of seven states, then uses that count to leave the background alone, set
 * one drawable directly, or build a StateListDrawable whose entry order decides which state wins.
 * Zero means "unset" for every attribute, so a color or size of exactly zero cannot be chosen on
 * purpose.
 */
package app.global.model

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import common.android.util.helper.AndroidUtils

/**
 * 类 文 件 : DrawableUtil
 */
object DrawableUtil {

    /**
     * Zero marks an unset integer attribute, so a color of 0 (fully transparent) counts as absent.
     */
    fun isZeroInt(a: Int): Boolean {
        return a == 0
    }

    /**
     * Exact comparison: only 0f (and -0f) count as unset, so a tiny value such as 0.001f is still
     * enough for a drawable to be built.
     */
    fun isZeroFloat(a: Float): Boolean {
        return a == 0f
    }

    /**
     * Corner radii, dash lengths and the radial radius all go through this helper with the view's
     * own context, while the stroke width calls AndroidUtils directly.
     */
    fun dpToPxForView(view: View, dpValue: Float): Float {
        return AndroidUtils.dpToPx(view.context, dpValue)
    }

    /**
     * 所有属性都为 0 时返回 null；否则创建 GradientDrawable，并把 drawableNum 加一
     */
    fun createDrawable(
        view: View,
        drawableNum: IntHolder,
        cornerRadius: Float,
        topLeftCornerRadius: Float,
        bottomLeftCornerRadius: Float,
        bottomRightCornerRadius: Float,
        topRightCornerRadius: Float,
        solidColor: Int,
        strokeColor: Int,
        strokeWidth: Float,
        dashWidth: Float,
        dashGap: Float,
        gradientOrientation: Int,
        gradientType: Int,
        startColor: Int,
        centerColor: Int,
        endColor: Int,
        radialCenterX: Float,
        radialCenterY: Float,
        radialRadius: Float
    ): Drawable? {
        // All eighteen values must be zero for the early exit. One nonzero value, even a stroke
        // color alone, produces a drawable and raises the count.
        if (isZeroFloat(cornerRadius) &&
            isZeroFloat(topLeftCornerRadius) &&
            isZeroFloat(bottomLeftCornerRadius) &&
            isZeroFloat(bottomRightCornerRadius) &&
            isZeroFloat(topRightCornerRadius) &&
            isZeroInt(solidColor) &&
            isZeroInt(strokeColor) &&
            isZeroFloat(strokeWidth) &&
            isZeroFloat(dashWidth) &&
            isZeroFloat(dashGap) &&
            isZeroInt(gradientOrientation) &&
            isZeroInt(gradientType) &&
            isZeroInt(startColor) &&
            isZeroInt(centerColor) &&
            isZeroInt(endColor) &&
            isZeroFloat(radialCenterX) &&
            isZeroFloat(radialCenterY) &&
            isZeroFloat(radialRadius)
        ) {
            return null
        }
        val drawable = GradientDrawable()
        // A nonzero cornerRadius overrides all four per-corner values, which are used only when it
        // is exactly 0.
        val radiusArray = if (cornerRadius == 0f) {
            // GradientDrawable reads eight values as x/y pairs going clockwise from the top-left:
            // top-left, top-right, bottom-right, bottom-left. Each corner is written twice, which
            // makes it circular. This order differs from the parameter order. Example: topLeft 8
            // with the others 0 rounds only the top-left corner.
            floatArrayOf(
                dpToPxForView(view, topLeftCornerRadius),
                dpToPxForView(view, topLeftCornerRadius),
                dpToPxForView(view, topRightCornerRadius),
                dpToPxForView(view, topRightCornerRadius),
                dpToPxForView(view, bottomRightCornerRadius),
                dpToPxForView(view, bottomRightCornerRadius),
                dpToPxForView(view, bottomLeftCornerRadius),
                dpToPxForView(view, bottomLeftCornerRadius)
            )
        } else {
            // Uniform case: cornerRadius 4 fills all eight slots with the converted value of 4,
            // and the per-corner arguments are ignored.
            FloatArray(8) {
                dpToPxForView(view, cornerRadius)
            }
        }
        drawable.cornerRadii = radiusArray
        // A nonzero solid color wins outright, and every gradient attribute in the same group is
        // then ignored.
        if (solidColor != 0) {
            drawable.setColor(solidColor)
        } else if (startColor != 0 || centerColor != 0 || endColor != 0) {
            // A zero centerColor gives a two-stop gradient, and any other value gives three stops.
            // An unset start or end still enters the array as 0, which is transparent, so start 0
            // with end 0xFFFF0000 fades from transparent to opaque red.
            drawable.colors = if (centerColor == 0) intArrayOf(startColor, endColor) else intArrayOf(startColor, centerColor, endColor)
            // Passed through unchecked. Since 0 is GradientDrawable.LINEAR_GRADIENT, an unset type
            // gives a linear gradient.
            drawable.gradientType = gradientType
            // Each code step turns the direction 45 degrees clockwise, starting from
            // top-to-bottom: 0 points down, 2 left, 4 up, 6 right, and odd codes are the diagonals
            // between them. Negative values and values above 7 fall back to TOP_BOTTOM.
            drawable.orientation = when (gradientOrientation) {
                0 -> GradientDrawable.Orientation.TOP_BOTTOM
                1 -> GradientDrawable.Orientation.TR_BL
                2 -> GradientDrawable.Orientation.RIGHT_LEFT
                3 -> GradientDrawable.Orientation.BR_TL
                4 -> GradientDrawable.Orientation.BOTTOM_TOP
                5 -> GradientDrawable.Orientation.BL_TR
                6 -> GradientDrawable.Orientation.LEFT_RIGHT
                7 -> GradientDrawable.Orientation.TL_BR
                else -> GradientDrawable.Orientation.TOP_BOTTOM
            }
            // Center and radius apply only to radial gradients. For linear or sweep types these
            // three values matter only to the all-zero check.
            if (gradientType == GradientDrawable.RADIAL_GRADIENT) {
                // Center coordinates are fractions of the bounds, so 0 becomes 0.5f, the middle. A
                // center exactly on the left or top edge therefore cannot be requested.
                drawable.setGradientCenter(
                    if (radialCenterX == 0f) 0.5f else radialCenterX,
                    if (radialCenterY == 0f) 0.5f else radialCenterY
                )
                // Converted like the other sizes. If radialRadius is left at 0, the gradient gets
                // a zero radius.
                drawable.gradientRadius = dpToPxForView(view, radialRadius)
            }
        }
        // Counted for every drawable that gets past the early exit, so applyBackground sees one
        // increment per non-null result. The stroke below is set even when its width and color are
        // 0. Its width is converted to pixels and then truncated, so 2.75 becomes 2. A dash width
        // of 0 draws a continuous line.
        drawableNum.value++
        drawable.setStroke(
            AndroidUtils.dpToPx(view.context, strokeWidth).toInt(),
            strokeColor,
            dpToPxForView(view, dashWidth),
            dpToPxForView(view, dashGap)
        )
        return drawable
    }

    /**
     * Takes seven groups of eighteen values, in the order normal, checked, checkable, focused,
     * pressed, selected, enabled. Within each group the values follow createDrawable's order. The
     * method builds a drawable for each group and installs the result as the view's background.
     */
    fun applyBackground(
        view: View,
        normalRadius: Float,
        normalTopLeftRadius: Float,
        normalBottomLeftRadius: Float,
        normalBottomRightRadius: Float,
        normalTopRightRadius: Float,
        normalSolidColor: Int,
        normalStrokeColor: Int,
        normalStrokeWidth: Float,
        normalDashWidth: Float,
        normalDashGap: Float,
        normalGradientOrientation: Int,
        normalGradientType: Int,
        normalStartColor: Int,
        normalCenterColor: Int,
        normalEndColor: Int,
        normalGradientCenterX: Float,
        normalGradientCenterY: Float,
        normalGradientRadius: Float,
        checkedNormalRadius: Float,
        checkedTopLeftRadius: Float,
        checkedBottomLeftRadius: Float,
        checkedBottomRightRadius: Float,
        checkedTopRightRadius: Float,
        checkedSolidColor: Int,
        checkedStrokeColor: Int,
        checkedStrokeWidth: Float,
        checkedDashWidth: Float,
        checkedDashGap: Float,
        checkedGradientOrientation: Int,
        checkedGradientType: Int,
        checkedStartColor: Int,
        checkedCenterColor: Int,
        checkedEndColor: Int,
        checkedGradientCenterX: Float,
        checkedGradientCenterY: Float,
        checkedGradientRadius: Float,
        checkableRadius: Float,
        checkableTopLeftRadius: Float,
        checkableBottomLeftRadius: Float,
        checkableBottomRightRadius: Float,
        checkableTopRightRadius: Float,
        checkableSolidColor: Int,
        checkableStrokeColor: Int,
        checkableStrokeWidth: Float,
        checkableDashWidth: Float,
        checkableDashGap: Float,
        checkableGradientOrientation: Int,
        checkableGradientType: Int,
        checkableStartColor: Int,
        checkableCenterColor: Int,
        checkableEndColor: Int,
        checkableGradientCenterX: Float,
        checkableGradientCenterY: Float,
        checkableGradientRadius: Float,
        focusedRadius: Float,
        focusedTopLeftRadius: Float,
        focusedBottomLeftRadius: Float,
        focusedBottomRightRadius: Float,
        focusedTopRightRadius: Float,
        focusedSolidColor: Int,
        focusedStrokeColor: Int,
        focusedStrokeWidth: Float,
        focusedDashWidth: Float,
        focusedDashGap: Float,
        focusedGradientOrientation: Int,
        focusedGradientType: Int,
        focusedStartColor: Int,
        focusedCenterColor: Int,
        focusedEndColor: Int,
        focusedGradientCenterX: Float,
        focusedGradientCenterY: Float,
        focusedGradientRadius: Float,
        pressedRadius: Float,
        pressedTopLeftRadius: Float,
        pressedBottomLeftRadius: Float,
        pressedBottomRightRadius: Float,
        pressedTopRightRadius: Float,
        pressedSolidColor: Int,
        pressedStrokeColor: Int,
        pressedStrokeWidth: Float,
        pressedDashWidth: Float,
        pressedDashGap: Float,
        pressedGradientOrientation: Int,
        pressedGradientType: Int,
        pressedStartColor: Int,
        pressedCenterColor: Int,
        pressedEndColor: Int,
        pressedGradientCenterX: Float,
        pressedGradientCenterY: Float,
        pressedGradientRadius: Float,
        selectedRadius: Float,
        selectedTopLeftRadius: Float,
        selectedBottomLeftRadius: Float,
        selectedBottomRightRadius: Float,
        selectedTopRightRadius: Float,
        selectedSolidColor: Int,
        selectedStrokeColor: Int,
        selectedStrokeWidth: Float,
        selectedDashWidth: Float,
        selectedDashGap: Float,
        selectedGradientOrientation: Int,
        selectedGradientType: Int,
        selectedStartColor: Int,
        selectedCenterColor: Int,
        selectedEndColor: Int,
        selectedGradientCenterX: Float,
        selectedGradientCenterY: Float,
        selectedGradientRadius: Float,
        enabledRadius: Float,
        enabledTopLeftRadius: Float,
        enabledBottomLeftRadius: Float,
        enabledBottomRightRadius: Float,
        enabledTopRightRadius: Float,
        enabledSolidColor: Int,
        enabledStrokeColor: Int,
        enabledStrokeWidth: Float,
        enabledDashWidth: Float,
        enabledDashGap: Float,
        enabledGradientOrientation: Int,
        enabledGradientType: Int,
        enabledStartColor: Int,
        enabledCenterColor: Int,
        enabledEndColor: Int,
        enabledGradientCenterX: Float,
        enabledGradientCenterY: Float,
        enabledGradientRadius: Float,
        normalBackground: Drawable?,
        pressedBackground: Drawable?,
        enabledBackground: Drawable?,
        focusedBackground: Drawable?,
        selectedBackground: Drawable?,
        checkableBackground: Drawable?,
        checkedBackground: Drawable?,
    ) {
        // One counter is shared by all seven createDrawable calls, and its final value is how many
        // states produced a drawable.
        val drawableNum = IntHolder(0)
        // The normal drawable never gets a state entry of its own. It is the candidate for the
        // default entry, or for direct use when it is the only drawable.
        val normal: Drawable? = createDrawable(
            view,
            drawableNum,
            normalRadius,
            normalTopLeftRadius,
            normalBottomLeftRadius,
            normalBottomRightRadius,
            normalTopRightRadius,
            normalSolidColor,
            normalStrokeColor,
            normalStrokeWidth,
            normalDashWidth,
            normalDashGap,
            normalGradientOrientation,
            normalGradientType,
            normalStartColor,
            normalCenterColor,
            normalEndColor,
            normalGradientCenterX,
            normalGradientCenterY,
            normalGradientRadius
        )
        // The order of these calls does not affect priority. Priority comes only from the order of
        // the addState calls below.
        val checkedNormal: Drawable? = createDrawable(
            view,
            drawableNum,
            checkedNormalRadius,
            checkedTopLeftRadius,
            checkedBottomLeftRadius,
            checkedBottomRightRadius,
            checkedTopRightRadius,
            checkedSolidColor,
            checkedStrokeColor,
            checkedStrokeWidth,
            checkedDashWidth,
            checkedDashGap,
            checkedGradientOrientation,
            checkedGradientType,
            checkedStartColor,
            checkedCenterColor,
            checkedEndColor,
            checkedGradientCenterX,
            checkedGradientCenterY,
            checkedGradientRadius
        )
        val checkable: Drawable? = createDrawable(
            view,
            drawableNum,
            checkableRadius,
            checkableTopLeftRadius,
            checkableBottomLeftRadius,
            checkableBottomRightRadius,
            checkableTopRightRadius,
            checkableSolidColor,
            checkableStrokeColor,
            checkableStrokeWidth,
            checkableDashWidth,
            checkableDashGap,
            checkableGradientOrientation,
            checkableGradientType,
            checkableStartColor,
            checkableCenterColor,
            checkableEndColor,
            checkableGradientCenterX,
            checkableGradientCenterY,
            checkableGradientRadius
        )
        val focused: Drawable? = createDrawable(
            view,
            drawableNum,
            focusedRadius,
            focusedTopLeftRadius,
            focusedBottomLeftRadius,
            focusedBottomRightRadius,
            focusedTopRightRadius,
            focusedSolidColor,
            focusedStrokeColor,
            focusedStrokeWidth,
            focusedDashWidth,
            focusedDashGap,
            focusedGradientOrientation,
            focusedGradientType,
            focusedStartColor,
            focusedCenterColor,
            focusedEndColor,
            focusedGradientCenterX,
            focusedGradientCenterY,
            focusedGradientRadius
        )
        val pressed: Drawable? = createDrawable(
            view,
            drawableNum,
            pressedRadius,
            pressedTopLeftRadius,
            pressedBottomLeftRadius,
            pressedBottomRightRadius,
            pressedTopRightRadius,
            pressedSolidColor,
            pressedStrokeColor,
            pressedStrokeWidth,
            pressedDashWidth,
            pressedDashGap,
            pressedGradientOrientation,
            pressedGradientType,
            pressedStartColor,
            pressedCenterColor,
            pressedEndColor,
            pressedGradientCenterX,
            pressedGradientCenterY,
            pressedGradientRadius
        )
        val selected: Drawable? = createDrawable(
            view,
            drawableNum,
            selectedRadius,
            selectedTopLeftRadius,
            selectedBottomLeftRadius,
            selectedBottomRightRadius,
            selectedTopRightRadius,
            selectedSolidColor,
            selectedStrokeColor,
            selectedStrokeWidth,
            selectedDashWidth,
            selectedDashGap,
            selectedGradientOrientation,
            selectedGradientType,
            selectedStartColor,
            selectedCenterColor,
            selectedEndColor,
            selectedGradientCenterX,
            selectedGradientCenterY,
            selectedGradientRadius
        )
        // After this last call, drawableNum holds between 0 and 7.
        val enabled: Drawable? = createDrawable(
            view,
            drawableNum,
            enabledRadius,
            enabledTopLeftRadius,
            enabledBottomLeftRadius,
            enabledBottomRightRadius,
            enabledTopRightRadius,
            enabledSolidColor,
            enabledStrokeColor,
            enabledStrokeWidth,
            enabledDashWidth,
            enabledDashGap,
            enabledGradientOrientation,
            enabledGradientType,
            enabledStartColor,
            enabledCenterColor,
            enabledEndColor,
            enabledGradientCenterX,
            enabledGradientCenterY,
            enabledGradientRadius
        )
        // 没有任何 drawable 时不修改背景；只有普通状态时直接设置，不需要 StateListDrawable
        when (drawableNum.value) {
            0 -> return
            // A count of 1 alone is not enough. If the single drawable belongs to another state,
            // say pressed only, execution falls through and a StateListDrawable is built with the
            // pressed entry plus the old background as default.
            1 -> {
                if (normal != null) {
                    view.background = normal
                    return
                }
            }
        }
        // StateListDrawable uses the first entry whose state set matches, so the order of the
        // addState calls below is the priority. A view that is both checked and pressed shows the
        // checked drawable.
        val drawables = StateListDrawable()
        checkedNormal?.let {
            drawables.addState(intArrayOf(android.R.attr.state_checked), checkedNormal)
        }
        checkable?.let {
            drawables.addState(intArrayOf(android.R.attr.state_checkable), checkable)
        }
        focused?.let {
            // Focused is checked before pressed, so a focused view being pressed keeps its focused
            // drawable when both are given.
            drawables.addState(intArrayOf(android.R.attr.state_focused), focused)
        }
        pressed?.let {
            drawables.addState(intArrayOf(android.R.attr.state_pressed), pressed)
        }
        selected?.let {
            drawables.addState(intArrayOf(android.R.attr.state_selected), selected)
        }
        enabled?.let {
            // Views are enabled by default, so this entry matches any enabled view that none of
            // the earlier entries matched, ahead of the default entry below.
            drawables.addState(intArrayOf(android.R.attr.state_enabled), enabled)
        }
        // 默认状态：优先使用普通状态的 drawable，否则沿用 view 原有背景
        normal?.let {
            // Added after every state entry, so it is reached only when none of them matches. If
            // there is neither a normal drawable nor an existing background, the list has no entry
            // to fall back to.
            drawables.addState(intArrayOf(0), normal)
        } ?: view.background?.let {
            // The previous background object itself becomes an entry of the new list.
            drawables.addState(intArrayOf(0), view.background)
        }
        // Replaces the background whenever at least one drawable was made, except in the
        // single-normal case handled above.
        view.background = drawables
    }
}
