/*
 * Drives the marquee's message cycling by advancing the view's index and adding the next item view
 * each time an animation ends.
 */
package app.marquee.animation

import android.view.animation.Animation
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

/**
 * 跑马灯动画监听器
 */
class MarqueeAnimationListener(
    @JvmField val marqueeView: MarqueeView<Any?>
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        // If autoStart is already set when an animation starts, that animation is cancelled; the
        // flag is then set and stays set until the next end callback clears it.
        if (marqueeView.autoStart) {
            animation.cancel()
        }
        marqueeView.autoStart = true
    }

    override fun onAnimationEnd(animation: Animation) {
        marqueeView.index++
        if (marqueeView.index >= marqueeView.messages.size) {
            marqueeView.index = 0
        }
        val view = marqueeView.obtainItemView(
            marqueeView.messages[marqueeView.index]
        )
        // The view is added only if it has no parent, which avoids adding the same view twice.
        if (view.parent == null) {
            marqueeView.addView(view)
        }
        marqueeView.autoStart = false
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
