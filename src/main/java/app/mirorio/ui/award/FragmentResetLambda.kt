/*
 * Ignores the passed index and always plays the gold fly animation on the fragment it was built
 * with.
 */
package app.mirorio.ui.award

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import kotlin.jvm.internal.Lambda

class FragmentResetLambda(val fragment: MirorioFragment) : Lambda<Unit>(1), (Int) -> Unit {

    override fun invoke(index: Int) {
        val current = fragment
        MirorioFragment.playGoldFlyAnimation(current)
    }
}
