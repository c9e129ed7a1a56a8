/*
 * Resets a marquee view and starts it on the messages it holds. The message list is read once,
 * before the views are cleared, and the flip listener keeps using that same list for its index
 * arithmetic. An empty list leaves the view blank and not flipping. A single message is shown with
 * no animation.
 */
package com.app.game.common.widgets.marquee

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

/**
 * Starts [view] on its messages: shows the first one and, when there are more, flips through them
 * with the [inAnim] and [outAnim] animations, one message per flip.
 */
class MarqueeStartTask<T>(val view: MarqueeView<T>, val inAnim: Int, val outAnim: Int) : Runnable {

    override fun run() {
        val messages = view.messages
        view.stopFlipping()
        view.removeAllViews()
        view.clearAnimation()
        if (messages.isEmpty()) return
        view.index = 0
        view.addView(view.obtainItemView(messages[0]))
        if (messages.size > 1) {
            val enter = AnimationUtils.loadAnimation(view.context, inAnim)
            val exit = AnimationUtils.loadAnimation(view.context, outAnim)
            if (view.hasText) {
                enter.duration = view.animDuration.toLong()
                exit.duration = view.animDuration.toLong()
            }
            enter.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    // Wraps the index around the list: with 3 messages it goes 0, 1, 2, 0.
                    view.index = (view.index + 1) % messages.size
                    val next = view.obtainItemView(messages[view.index])
                    // ViewGroup throws when asked to add a view that already has a parent, so a
                    // reused item view is added only while it is detached.
                    if (next.parent == null) view.addView(next)
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            view.inAnimation = enter
            view.outAnimation = exit
            view.startFlipping()
        }
    }
}
