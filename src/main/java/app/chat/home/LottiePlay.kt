package app.chat.home

import com.airbnb.lottie.LottieAnimationView

/** Lottie's playAnimation under the shrunk name HomeAnimationLambda calls (a reading by shape). */
internal fun LottieAnimationView.oO0OoOO0() = playAnimation()
