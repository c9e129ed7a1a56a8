/*
 * Opens the sleep result dialog in the held fragment, passing the view model's start time and the
 * current time as the result range.
 */
package app.sleep.ui

import android.os.Bundle

import com.cc.bb.apacket11.sleep.view.SleepFragment

import app.sleep.ui.dialog.SleepResultDialog

class SleepResultRunnable(private val holder: SleepFragmentHolder) : Runnable {
    override fun run() {
        holder.fragment.run {
            val requestCode = SleepFragment.requestCode
            val startTime = viewModel().startTime
            // The end time is read when run executes, not when this runnable is created.
            val endTime = System.currentTimeMillis()
            val bundle = Bundle()
            bundle.putLong("result_start_time", startTime)
            bundle.putLong("result_end_time", endTime)
            val sleepResultDialog = SleepResultDialog()
            sleepResultDialog.arguments = bundle
            sleepResultDialog.show(
                childFragmentManager,
                "SleepResultDialog"
            )
        }
    }
}
