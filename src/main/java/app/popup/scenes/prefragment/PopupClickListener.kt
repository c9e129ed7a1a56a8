/*
 * Handles a tap on the popup's action button by recording a tracking event under the popup id,
 * then passing the fragment and its auto-dismiss flag to the dismiss callback.
 */
package app.popup.scenes.prefragment

import android.view.View
import app.files.apps.EventTracker
import app.strings.StringDecoder as StringCipher
import app.strings.StringDecoder

internal class PopupClickListener(
    private val fragment: PopupScenesPreFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        EventTracker.trackEvent(
            fragment.viewModel.getPopupState().popupId,
            mapOf(StringDecoder.decode(byteArrayOf(), 151) to StringCipher.decode(byteArrayOf(), 202)),
        )
        val autoDismiss = fragment.viewModel.getPopupInfo().getConfig().autoDismiss
        val callback = fragment.dismissCallback
        callback?.invoke(fragment, autoDismiss)
        // Clearing the callback makes it fire at most once, so the fragment's delayed dismiss
        // finds null and does nothing after a click.
        fragment.dismissCallback = null
    }
}
