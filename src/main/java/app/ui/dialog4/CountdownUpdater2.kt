/*
 * Each tick shows the remaining count on the gold reward dialog. The last tick enables the
 * countdown view, clears it and sets a new background.
 */
package app.ui.dialog4

import net.qgandroidvmk.dchctsapple.R

/**
 * 倒计时更新器
 * 倒计时结束时启用按钮
 */
class CountdownUpdater2(
    val dialog: GoldRewardDialog,
    val totalCount: Long
) : (Long) -> Unit {

    override fun invoke(count: Long) {
        // 更新倒计时数字
        dialog.binding.countdownText.setText((totalCount - count - 1).toString())

        // 倒计时结束，启用按钮
        if (count == totalCount - 1) {
            // With totalCount 5, count 0 shows 4. Count 4 first shows 0, and then this branch
            // replaces it with empty text.
            dialog.binding.countdownText.isEnabled = true
            dialog.binding.countdownText.setText("")
            dialog.binding.countdownText.setBackgroundResource(R.drawable.hwu)
        }
    }
}
