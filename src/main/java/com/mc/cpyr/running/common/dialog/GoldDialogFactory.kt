package com.mc.cpyr.running.common.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.ui.dialog2.GoldDialogFragment
import io.reactivex.rxjava3.core.Observable

/** Makes the gold reward dialog (app/ui/dialog2/GoldDialogFragment) for a granted amount. */
object GoldDialogFactory {

    /** The dialog for [gold] granted under [orderId] for the reward kind [goldType]. */
    fun create(gold: Int, orderId: String, goldType: String, extra: Int): GoldDialog {
        val fragment = GoldDialogFragment()
        fragment.arguments = bundleOf("param_money" to gold.toString())
        return GoldDialog(fragment)
    }

    class GoldDialog(val fragment: GoldDialogFragment) {
        /** Shows the dialog; emits the button the user closed it with. */
        fun show(manager: FragmentManager, tag: String?): Observable<Int> = fragment.showForResult(manager, tag)
    }
}
