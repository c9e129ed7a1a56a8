/*
 * Runs trackAndExit on the owning fragment when the view is clicked.
 */
package app.anim

import android.view.View

/**
 * Lottie 动画点击事件。
 */
class ToggleClickListener(
    val owner: FingerprintFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        trackAndExit(owner)
    }
}
