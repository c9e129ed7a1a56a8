/*
 * Routes the dismiss button through the fragment's dismissAllowingStateLoss, so its
 * allowDismiss-gated event still fires.
 */
package app.reward.dialog

import android.view.View

class DismissClickListener(private val fragment: AdRewardFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.dismissAllowingStateLoss()
    }
}
