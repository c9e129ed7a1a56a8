/*
 * Maps toolbar clicks for the phrase fragment: the wallet button finishes the hosting activity,
 * and back navigates to the main screen.
 */
package app.phrase.ui

import app.main.navigation.MainNavigator
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import com.mc.cpyr.running.common.widgets.CommonToolbar

class PhraseToolbarListener(private val fragment: PhraseFragment) : CommonToolbar.ToolbarListener {
    override fun onWalletClick() {
        fragment.requireActivity().finish()
    }
    override fun onBackClick() {
        MainNavigator.navigateToMain(fragment.requireContext())
    }
}
