/*
 * On each animation frame, shows the animator's current value as a percentage in the fragment's
 * tvPercent view.
 */
package app.records.ui

import android.animation.ValueAnimator
import android.widget.TextView
import app.module.main.water.feature.databinding.WaterBinding
import com.mc.cpyr.amazing.module_water.view.WaterFragment

class AnimatedValueListener(val waterFragment: WaterFragment) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The cast throws unless the animator yields Int values; an int animator at 42 shows
        // "42%".
        val s = valueAnimator.animatedValue as Int

        val mTvPct = waterFragment.getBinding() as WaterBinding
        val mTvPct1: TextView = mTvPct.tvPercent
        mTvPct1.text = "$s%"
    }
}
