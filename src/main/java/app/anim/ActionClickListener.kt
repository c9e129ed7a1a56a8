/*
 * Closes the owning fragment's screen when the attached view is clicked.
 */
package app.anim

import android.view.View

/**
 * 关闭按钮点击事件。
 */
class ActionClickListener(
    val owner: FingerprintFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.closeScreen()
    }
}
