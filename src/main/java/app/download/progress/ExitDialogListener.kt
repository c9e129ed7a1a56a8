/*
 * Reacts to a dialog click by recording the exit time in preferences, requesting an ad, then
 * closing the host activity without animation.
 */
package app.download.progress

import android.content.DialogInterface
import app.base.fragment.BaseActivity
import app.ads.internal.manager.AdManager
import app.modules.prefs.store.local.ComponentHolder as AppPreferences
import app.strings.StringDecoder

class ExitDialogListener(private val fragment: ProgressFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        AppPreferences.getInstance().exitStartTime = System.currentTimeMillis()
        AdManager.showAd(fragment, StringDecoder.decode(byteArrayOf(), 130))
        val activity = fragment.activity
        // A null or non-BaseActivity host stays open; passing 0, 0 turns off the exit transition.
        if (activity is BaseActivity) {
            activity.finish()
            activity.overridePendingTransition(0, 0)
        }
    }
}
