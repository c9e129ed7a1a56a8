package app.feature.ui.main.module.popup.pages.prefragment.lookup

import androidx.fragment.app.Fragment
import app.data.function.TwoArgAction
import app.popup.scenes.prefragment.PopupScenesPreFragment

/** A popup scene's default first page: the prompt page, which reports to [callback] when it closes. */
fun findPopupFragment(callback: TwoArgAction<Fragment, Boolean>): Fragment =
    PopupScenesPreFragment.newInstance(callback)
