/*
 * Resets the marquee and shows its first message, and starts flipping only when there is more than
 * one message. For several messages it loads the in and out animations and applies the view's own
 * duration when hasText is set. It then attaches MarqueeAnimationListener to the in-animation, and
 * that listener advances the index on each transition.
 */
package app.marquee.animation

import android.view.animation.AnimationUtils
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView
import app.strings.StringDecoder

/**
 * 跑马灯动画启动器
 */
class MarqueeStarter(
    @JvmField val marqueeView: MarqueeView<Any?>,
    @JvmField val inAnimRes: Int,
    @JvmField val outAnimRes: Int
) : Runnable {
    override fun run() {
        marqueeView.removeAllViews()
        marqueeView.clearAnimation()
        // A null or empty message list throws, so callers must fill messages before posting this
        // Runnable.
        if (marqueeView.messages == null || marqueeView.messages.isEmpty()) {
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), 213))
        }

        marqueeView.index = 0
        marqueeView.addView(marqueeView.obtainItemView(marqueeView.messages[marqueeView.index]))

        // With a single message, the item stays static and no animations are loaded or started.
        if (marqueeView.messages.size > 1) {
            val inAnim = AnimationUtils.loadAnimation(marqueeView.context, inAnimRes)
            if (marqueeView.hasText) {
                inAnim.duration = marqueeView.animDuration.toLong()
            }
            marqueeView.inAnimation = inAnim

            val outAnim = AnimationUtils.loadAnimation(marqueeView.context, outAnimRes)
            if (marqueeView.hasText) {
                outAnim.duration = marqueeView.animDuration.toLong()
            }
            marqueeView.outAnimation = outAnim

            marqueeView.startFlipping()
        }
        // This check reads whatever in-animation the view currently holds, so it can also be one
        // set before this run.
        if (marqueeView.inAnimation != null) {
            marqueeView.inAnimation.setAnimationListener(
                MarqueeAnimationListener(marqueeView)
            )
        }
    }
}
