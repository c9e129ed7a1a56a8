/*
 * Closes the money task dialog on a tap after calling MessageHelper.showWarning. Unlike the ad
 * path, it sets no result code and uses a plain dismiss.
 */
package app.dialog.vest.listeners

import android.view.View
import com.app.client.main.util.MessageHelper
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog

/**
 * 赚钱任务对话框的关闭点击监听器
 *
 * 通知 MessageHelper 后关闭对话框
 *
 * @param dialog 赚钱任务对话框
 */
class MoneyTaskDismissListener(
    val dialog: MoneyTaskDialog
) : View.OnClickListener {

    override fun onClick(v: View) {
        MessageHelper.showWarning()
        dialog.dismiss()
    }
}
