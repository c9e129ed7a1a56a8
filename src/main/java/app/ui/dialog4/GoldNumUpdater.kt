/*
 * Runnable that pushes the host dialog's current gold amount into its gold view each time it runs.
 */
package app.ui.dialog4

import app.common.lib.core.binding.RewardDialogBinding

/**
 * 描述:
 * ```
 * 更新金币
 * ```
 */
class GoldNumUpdater(private val host:DoubleGoldDialog): Runnable {

    override fun run() {
        val goldAmount: Float = host.goldAmount
        (host.binding as RewardDialogBinding).goldView.setGoldNum(goldAmount)
    }
}
