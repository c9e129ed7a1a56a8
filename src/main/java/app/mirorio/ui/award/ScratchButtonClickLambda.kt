package app.mirorio.ui.award

import app.mirorio.ui.binding.FragmentMirorioBinding
import kotlin.jvm.internal.Lambda

// Clicks the scratch button once the fragment is in the checked state.
class ScratchButtonClickLambda(val owner: ScratchClickRequest) : Lambda<Unit>(1), (Int) -> Unit {

    override fun invoke(index: Int) {
        val current = owner.fragment
        if (current.checked) {
            (current.binding as FragmentMirorioBinding).content.scratchButton.performClick()
        }
    }
}
