/*
 * Dismisses the given AdRewardDialogFragment, allowing state loss, when clicked.
 */
package app.ad.dialog2

import android.view.View

class DismissClickListener3(val fragment: AdRewardDialogFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.dismissAllowingStateLoss()
    }
}
