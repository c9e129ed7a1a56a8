package app.mirorio.ui.award

import android.animation.Animator
import android.view.View
import app.animation.BoundsInterpolator
import app.mirorio.ui.binding.FragmentMirorioBinding
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class HideImageAnimatorListener(val fragment: MirorioFragment) : BoundsInterpolator.ProgressCallback {

    override fun onStart(start: Animator) = Unit

    override fun onEnd(finish: Animator) {
        val finish = (fragment.binding as FragmentMirorioBinding).content.imageView
        finish.visibility = View.INVISIBLE
        val current = fragment
        if (current.checked) {
            (current.binding as FragmentMirorioBinding).content.scratchButton.performClick()
        }
    }

    override fun update(progress: Float) = Unit
}
