/*
 * Fetches the dialog's sign result and, on any emitted value, delivers RESULT_OK and dismisses the
 * dialog.
 */
package app.ad.dialog2

import android.app.Activity
import app.strings.StringDecoder as ObfuscatedStringDecoder
import androidx.lifecycle.Observer

class ObserveAndDismissRunnable(val fragment: MultiSignDialog) : Runnable {
    override fun run() {
        val value = fragment.viewModel
        val context = fragment.requireContext()
        val adStatus = value.fetchSignResult(context, ObfuscatedStringDecoder.decode(byteArrayOf(), 121), fragment.signKey)
        // If the result is null, nothing is observed and the dialog stays open.
        adStatus?.observe(fragment, Observer {
            fragment.deliverResult(Activity.RESULT_OK)
            fragment.dismissAllowingStateLoss()
        })
    }
}
