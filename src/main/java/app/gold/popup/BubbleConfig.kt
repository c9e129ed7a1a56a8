package app.gold.popup

import android.content.DialogInterface

/** Run once the popup's rewarded video has paid out: hands back the positive result and closes the popup. */
class BubbleConfig(private val fragment: PopDialogFragment) : Runnable {
    override fun run() {
        fragment.deliverResult(DialogInterface.BUTTON_POSITIVE)
        fragment.dismissAllowingStateLoss()
    }
}
