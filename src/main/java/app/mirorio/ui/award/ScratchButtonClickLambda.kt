package app.mirorio.ui.award

import com.app.game.scratch.databinding.FragmentScratchersBinding
import kotlin.jvm.internal.Lambda

// Clicks the scratch button once the fragment is in the checked state.
class ScratchButtonClickLambda(val owner: AwardDialogObserver<*>) : Lambda<Unit>(1), (Int) -> Unit {

    override fun invoke(index: Int) {
        val current = owner.fragment
        if (current.checked) {
            (current.views as FragmentScratchersBinding).content.ivStart.performClick()
        }
    }
}
