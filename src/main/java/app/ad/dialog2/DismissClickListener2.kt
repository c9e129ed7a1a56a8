/*
 * Closes the given dialog through dismissAllowingStateLoss on any click.
 */
package app.ad.dialog2

import android.view.View

class DismissClickListener2(private val dialog: MultiSignDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismissAllowingStateLoss()
    }
}
