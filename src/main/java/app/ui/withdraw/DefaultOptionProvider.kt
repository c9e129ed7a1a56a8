/*
 * Returns a new LottieOverlay on every call, wherever a () -> LottieOverlay factory is expected.
 */
package app.ui.withdraw

import app.animation.LottieOverlay

object DefaultOptionProvider : () -> LottieOverlay {
    override fun invoke(): LottieOverlay = LottieOverlay()
}
