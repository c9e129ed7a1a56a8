/*
 * Handles taps on the ad dialog's close button, closing the dialog with result code -2 once the
 * error state allows it.
 */
package app.ad.launch

import android.view.View
import app.crash.LogUtil
import app.strings.StringDecoder
import app.strings.StringDecoder as ByteStrings

class CancelClickListener(
    val dialog: AdDialog,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Logged even when the tap is ignored.
        LogUtil.info(ByteStrings.decode(byteArrayOf(), 36), StringDecoder.decode(byteArrayOf(), 63))
        //canClickBack可点击关闭
        if (dialog.args.showError) {
            dialog.setResultCode(-2)
            dialog.dismissAllowingStateLoss()
        }
    }
}
