/*
 * Runnable that shows the owner's completedCount out of three on its end button and saves the
 * count to KvStore.
 */
package app.run.mine.dialog

import android.app.Activity
import app.component2.KvStore
import app.strings.StringDecoder as ByteStringDecoder

class CountdownUpdater(val owner: RunMineDialogFragment) : Runnable {
    override fun run() {
        // A count of three or more is clamped to 3 and closes the dialog with RESULT_OK before the
        // label updates.
        if (owner.completedCount >= 3) {
            owner.completedCount = 3

            owner.setResult(Activity.RESULT_OK)
            owner.dismissAllowingStateLoss()
        }

        owner.binding.actEndBtn.text = "${owner.completedCount}/3)"
        KvStore.getInstance().store.encode(ByteStringDecoder.decode(byteArrayOf(), 37), owner.completedCount)
    }

}
