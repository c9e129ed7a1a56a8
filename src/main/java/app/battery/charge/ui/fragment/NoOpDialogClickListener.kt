/*
 * Ignores clicks, and the AlertDialog still dismisses itself when pressed.
 */
package app.battery.charge.ui.fragment

import android.content.DialogInterface

object NoOpDialogClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
    }
}
