/*
 * Animator callbacks for the fragment's gold image: when the animation ends the image is hidden,
 * and a checked fragment then clicks its start button to go on; start and progress updates do
 * nothing.
 */
package app.mirorio.ui.award

import android.animation.Animator
import android.view.View
import app.animation.BoundsInterpolator
import com.app.game.scratch.databinding.FragmentScratchersBinding
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class HideImageAnimatorListener(val fragment: MirorioFragment) : BoundsInterpolator.ProgressCallback {

    override fun onStart(start: Animator) = Unit

    override fun onEnd(finish: Animator) {
        val finish = (fragment.views as FragmentScratchersBinding).content.ivGold
        // INVISIBLE keeps the image's layout space.
        finish.visibility = View.INVISIBLE
        val current = fragment
        if (current.checked) {
            (current.views as FragmentScratchersBinding).content.ivStart.performClick()
        }
    }

    override fun update(progress: Float) = Unit
}
