/*
 * Turns state codes into fly animations that end at the toolbar's wallet view. Code 1 starts from
 * the selected item's view and code 2 from the fixed flyStart view. Any other code, including
 * null, does nothing.
 */
package app.phrase.ui

import android.view.View
import androidx.lifecycle.Observer
import app.animation.FlyAnimationHelper
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class PhraseStateObserver(private val fragment: PhraseFragment) : Observer<Int?> {
    override fun onChanged(t: Int?) {
        with(fragment.binding) {
            when (t) {
                1 -> {
                    // findSelectedItemView returns a nullable view, and that view is handed to the
                    // animation unchanged.
                    val valueView: View? = fragment.findSelectedItemView()
                    FlyAnimationHelper.animateFlight(
                        flyContainer,
                        valueView,
                        toolbar.getWalletView(),
                        5,
                        null
                    )
                }

                2 -> {
                    FlyAnimationHelper.animateFlight(
                        flyContainer,
                        flyStart,
                        toolbar.getWalletView(),
                        5,
                        null
                    )
                }

                else -> {}
            }
        }
    }
}
