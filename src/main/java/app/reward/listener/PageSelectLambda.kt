/*
 * Called with a selected index, this shows a new StepRewardDialog that carries the index under
 * KEY_INDEX in its arguments. The dialog goes into the child fragment manager of the observer's
 * fragment, and each call builds a fresh dialog and bundle.
 */
package app.reward.listener

import android.os.Bundle

import app.reward.dialog.StepRewardDialog

import app.strings.StringDecoder as ObfuscatedStringDecoder

class PageSelectLambda(val observer: StepSelectObserver<*>) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val bundle = Bundle()
        bundle.putInt(StepRewardDialog.KEY_INDEX, index)
        val dialog = StepRewardDialog()
        dialog.arguments = bundle
        val childFragmentManager = observer.fragment.childFragmentManager
        dialog.showDialog(childFragmentManager, ObfuscatedStringDecoder.decode(byteArrayOf(), 169))
    }
}
