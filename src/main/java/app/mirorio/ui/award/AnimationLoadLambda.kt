/*
 * Runs with a loaded Lottie composition: it empties the Lottie composition cache for the
 * fragment's context, may switch the animation view's image assets folder at random, then sets the
 * composition on the scratch screen's animation view and starts playback.
 */
package app.mirorio.ui.award

import com.app.game.scratch.databinding.FragmentScratchersBinding
import com.app.game.scratch.ui.callback.RewardResultHandler
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import java.util.Objects
import kotlin.jvm.internal.Lambda
import kotlin.random.Random
import app.strings.StringDecoder

// Clears the Lottie caches, picks a random image assets folder and plays the loaded composition.
class AnimationLoadLambda(val owner: RewardResultHandler) : Lambda<Unit>(1), (LottieComposition) -> Unit {

    override fun invoke(composition: LottieComposition) {
        val loadingIndicator = owner.fragment.requireContext()
        // Clearing happens on every call, so later factory loads cannot reuse a cached
        // composition.
        LottieCompositionFactory.clearCache(loadingIndicator)
        val loadAnimationFromAssets = owner.fragment
        // Throws if the fragment's scratch view model is null, before any view is touched.
        Objects.requireNonNull(loadAnimationFromAssets.scratchViewModel)
        // The range is inclusive and gives six values; 5 matches no branch, so whatever folder an
        // earlier call set stays in place.
        when ((0..5).random(Random.Default)) {
            0 -> {
                val binding = (owner.fragment.views as FragmentScratchersBinding).content.lottieView
                binding.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 140))
            }
            1 -> {
                val binding = (owner.fragment.views as FragmentScratchersBinding).content.lottieView
                binding.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 77))
            }
            2 -> {
                val initViewModel = (owner.fragment.views as FragmentScratchersBinding).content.lottieView
                initViewModel.setImageAssetsFolder(ObfuscatedStringDecoder.decode(byteArrayOf(), 180))
            }
            3 -> {
                val composition = (owner.fragment.views as FragmentScratchersBinding).content.lottieView
                composition.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 125))
            }
            4 -> {
                val manager = (owner.fragment.views as FragmentScratchersBinding).content.lottieView
                manager.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 163))
            }
        }
        (owner.fragment.views as FragmentScratchersBinding).content.lottieView.setComposition(composition)
        (owner.fragment.views as FragmentScratchersBinding).content.lottieView.playAnimation()
    }
}
