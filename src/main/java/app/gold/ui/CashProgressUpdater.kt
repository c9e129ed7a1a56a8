/*
 * Moves a label along a two-bar progress display as an Int animation runs, storing each value in
 * the layout's progress and placing the label's centre at the matching pixel.
 */
package app.gold.ui

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.mc.cpyr.lib_common.widgets.CashProgressLayout
import app.strings.StringDecoder

class CashProgressUpdater(val layout: CashProgressLayout) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = animation.animatedValue
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 138))
        val value = animatedValue as Int
        layout.mProgress.set(value)

        val coords = IntArray(2)
        layout.binding.firstBar.getLocationInWindow(coords)

        // 前 30 落在第一段进度条上，其余按比例落在第二段上
        val progressWidth = if (value <= 30) {
            (layout.binding.firstBar.width.toFloat() /
                    layout.binding.firstBar.max.toFloat() * value).toInt()
        } else {
            // Past 30 the full first-bar width is added; e.g. a second bar 200px wide with max 70
            // and value 65 gives first width + 100.
            layout.binding.firstBar.width + (
                    layout.binding.secondBar.width.toFloat() /
                            layout.binding.secondBar.max.toFloat() * (value - 30)
                    ).toInt()
        }

        val originalX = coords[0] + progressWidth
        // Half the label width is subtracted to centre it; the offset is measured from the first
        // bar's window X.
        val finalX = originalX - layout.binding.label.width / 2
        val layoutParams = layout.binding.label.layoutParams
        if (layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.setMarginStart(finalX)
            layout.binding.label.layoutParams = layoutParams
        }
    }
}
