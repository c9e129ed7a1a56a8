/*
 * Moves a view around inside its parent in steps of 5, bouncing off the parent's edges. bounce
 * takes the first step once the parent has a finished layout. animateView runs a pair of
 * animators, and when they end it picks the next step and calls itself again, so the loop lasts
 * until the view leaves its window. The offsets and directions live in this singleton and are
 * shared by every view animated through it.
 */
package app.prefs2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

object BounceAnimator {

    /**
     * Running target offsets handed to animateView. Each step changes each one by exactly 5 up or
     * down, and they are never reset.
     */
    private var bounceX = 0
    private var bounceY = 0

    // Direction variables for bouncing (x: 1 = right, 0 = left; y: 3 = down, 2 = up)
    private var directionX = 1
    private var directionY = 3

    fun animateView(view: View, group: ViewGroup, x: Int, y: Int, duration: Long) {
        // Grows by 10 at each end, so a start of 1000 gives rounds of 1000, 1010, 1020 and so on.
        var times = duration
        val animatorSet = AnimatorSet()
        // Both animators drive the properties named by the strings StringDecoder returns, moving
        // toward y and x.
        val animatorY: ObjectAnimator = ObjectAnimator.ofFloat(
            view,
            StringDecoder.decode(byteArrayOf(), 25),
            y.toFloat()
        )
        val animatorX: ObjectAnimator = ObjectAnimator.ofFloat(
            view,
            ObfuscatedStringDecoder.decode(byteArrayOf(), 7),
            x.toFloat()
        )

        animatorX.duration = duration
        animatorY.duration = duration
        // Runs both animators at once with equal durations, so one end event of the set covers the
        // whole step.
        animatorSet.play(animatorY)?.with(animatorX)
        animatorSet.start()
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // a view taken off its window (the screen closed) bounces no more
                if (!view.isAttachedToWindow) return
                times += 10

                // Every branch changes bounceX by 5. For example, with a parent width of 100, a
                // view of width 20 at x 85 has its right edge at 105, so the direction turns left
                // and bounceX drops by 5. At x 0 or less, the direction turns right and bounceX
                // rises by 5.
                when {
                    (view.x > 0 && directionX == 1 && view.x + view.width <= group.width) -> {
                        bounceX += 5
                    }

                    view.x <= 0 -> {
                        directionX = 1
                        bounceX += 5
                    }

                    view.x + view.width >= group.width -> {
                        directionX = 0
                        bounceX -= 5
                    }

                    directionX == 0 -> bounceX -= 5
                }

                when {
                    (view.y > 0 && directionY == 2 && view.y + view.height <= group.height) -> {
                        // Y mirrors X, with 2 for up and 3 for down. Moving up inside the parent
                        // subtracts 5, touching the top forces down, and touching the bottom
                        // forces up.
                        bounceY -= 5
                    }

                    view.y <= 0 -> {
                        directionY = 3
                        bounceY += 5
                    }

                    view.y + view.height >= group.height -> {
                        directionY = 2
                        bounceY -= 5
                    }

                    directionY == 3 -> bounceY += 5
                }

                // Calling back in from the end callback chains a new AnimatorSet for each step,
                // each with the longer duration.
                animateView(view, group, bounceX, bounceY, times)
            }
        })
    }

    fun bounce(view: View, group: ViewGroup, duration: Long) {
        when {
            // Only a parent with a finished, current layout has the width and height the edge
            // checks need; otherwise the step waits for the next layout.
            group.isLaidOut && !group.isLayoutRequested -> {
                when {
                    (view.x > 0 && directionX == 1 && view.x + view.width <= group.width) -> {
                        bounceX += 5
                    }

                    view.x <= 0 -> {
                        directionX = 1
                        bounceX += 5
                    }

                    view.x + view.width >= group.width -> {
                        directionX = 0
                        bounceX -= 5
                    }

                    directionX == 0 -> bounceX -= 5
                }

                when {
                    (view.y > 0 && directionY == 2 && view.y + view.height <= group.height) -> {
                        bounceY -= 5
                    }

                    view.y <= 0 -> {
                        directionY = 3
                        bounceY += 5
                    }

                    view.y + view.height >= group.height -> {
                        directionY = 2
                        bounceY -= 5
                    }

                    directionY == 3 -> bounceY += 5
                }
                animateView(view, group, bounceX, bounceY, duration)
            }

            else -> {
                group.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed first so the listener fires once, and later layout changes start
                        // no extra loops.
                        v.removeOnLayoutChangeListener(this)
                        when {
                            (view.x > 0 && directionX == 1 && view.x + view.width <= group.width) -> {
                                bounceX += 5
                            }

                            view.x <= 0 -> {
                                directionX = 1
                                bounceX += 5
                            }

                            view.x + view.width >= group.width -> {
                                directionX = 0
                                bounceX -= 5
                            }

                            directionX == 0 -> bounceX -= 5
                        }

                        when {
                            (view.y > 0 && directionY == 2 && view.y + view.height <= group.height) -> {
                                bounceY -= 5
                            }

                            view.y <= 0 -> {
                                directionY = 3
                                bounceY += 5
                            }

                            view.y + view.height >= group.height -> {
                                directionY = 2
                                bounceY -= 5
                            }

                            directionY == 3 -> bounceY += 5
                        }
                        // Same step rules as the immediate path, after which the loop starts with
                        // the given duration.
                        animateView(view, group, bounceX, bounceY, duration)
                    }
                })
            }
        }
    }

}
