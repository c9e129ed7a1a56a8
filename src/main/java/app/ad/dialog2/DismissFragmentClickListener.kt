/*
 * Click handler that dismisses the AdRewardDialogFragment even if its state was already saved.
 */
package app.ad.dialog2

import android.view.View

class DismissFragmentClickListener(val fragment: AdRewardDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.dismissAllowingStateLoss()
    }

}
