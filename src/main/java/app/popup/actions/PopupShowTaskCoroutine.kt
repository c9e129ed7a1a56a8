/*
 * Runs a popup group's cached actions in order, publishing progress through the view model. It
 * then waits for ad loading within a shared 8000 ms budget. Every return path ends by passing true
 * to the given action.
 */
package app.popup.actions

import app.data.function.Action
import app.download.events.EventLogger as Logger
import kotlinx.coroutines.delay

class PopupShowTaskCoroutine(
        private val viewModel: PopupScenesViewModel,
        private val action: Action<Boolean>
) {
    suspend fun run() {
        val group = viewModel.popupInfo.group
        var actions = group?.cacheActions
        // With no group or no cached actions, it waits a fixed 2000 ms and finishes.
        if (actions.isNullOrEmpty()) {
            delay(2000L)
            action.accept(true)
            return
        }
        val start = System.currentTimeMillis()
        viewModel.messageQueue.enqueue(actions)
        // Each action goes to status 2 before execute1() and to status 3 after it. Its index is
        // posted before it runs and again afterwards, except for the last action.
        actions.forEachIndexed { index, eventAction ->
            eventAction.status = 2
            viewModel.uploadResultCode.post(index)
            eventAction.execute1()
            eventAction.status = 3
            if (index < actions.size - 1) {
                viewModel.uploadResultCode.post(index)
            }
        }
        val conSize = System.currentTimeMillis() - start
        // Time spent on the actions counts against the 8000 ms budget. Once that budget is used
        // up, the ad wait is skipped.
        if (conSize > 8000L) {
            action.accept(true)
            return
        }
        // Each byte is XOR-chained with the one before it
        val waitBytes = byteArrayOf()
        for (i in 18 downTo 1) {
            waitBytes[i] = (waitBytes[i].toInt() xor waitBytes[i - 1].toInt()).toByte()
        }
        waitBytes[0] = (waitBytes[0].toInt() xor 0).toByte()
        Logger.tracker.log(
                "${PopupScenesViewModel.logTag} ${String(waitBytes, Charsets.UTF_8)}"
        )
        // Waits only for the remaining budget. For example, 3000 ms spent on actions leaves 5000
        // ms.
        viewModel.waitAdLoadEnd(8000L - conSize)
        val doneBytes = byteArrayOf()
        for (i in 16 downTo 1) {
            doneBytes[i] = (doneBytes[i].toInt() xor doneBytes[i - 1].toInt()).toByte()
        }
        doneBytes[0] = (243 xor doneBytes[0].toInt()).toByte()
        Logger.tracker.log(
                "${PopupScenesViewModel.logTag} ${String(doneBytes, Charsets.UTF_8)}"
        )
        action.accept(true)
        return
    }
}
