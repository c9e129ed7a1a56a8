/*
 * When run, opens the elapsed-time dialog for a sleep fragment. It reads the sleep start time from
 * the fragment's view model, takes the current time, and passes both as longs in the dialog's
 * arguments.
 */
package app.sleep.launcher

import android.os.Bundle
import app.sleep.dialog.ElapsedTimeDialogFragment
import com.mc.cpyr.walk_run.module_sleep.view.SleepFragment
import app.strings.StringDecoder as oO0oo0OO
import app.strings.StringDecoder as oOoOoO0O

class SleepDialogLauncher constructor(val owner: SleepFragment) : Runnable {

    override fun run() {
        val fragment: SleepFragment = owner
        val startTime = fragment.sleepViewModel.startTimeMillis
        // The end time is taken when run executes, not when the launcher is constructed.
        val currentTimeMillis = System.currentTimeMillis()
        val bundle = Bundle()
        bundle.putLong(oOoOoO0O.decode(byteArrayOf(), 96), startTime)
        bundle.putLong(oOoOoO0O.decode(byteArrayOf(), 253), currentTimeMillis)
        val dialog = ElapsedTimeDialogFragment()
        dialog.arguments = bundle
        // The dialog is shown through the owner's child fragment manager, so it belongs to that
        // fragment rather than to the activity.
        val childFragmentManager = owner.childFragmentManager
        dialog.show(childFragmentManager, oO0oo0OO.decode(byteArrayOf(), 183))
    }

}
