package app.download.progress

import android.content.DialogInterface
import app.base.ui.core.page.common.BaseActivity
import app.ads.AdManager
import app.service.store.prefs.local.AppPreferences
import app.strings.StringDecoder

class ExitDialogListener(private val fragment: ProgressFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        AppPreferences.getInstance().setLastExitTime(System.currentTimeMillis())
        AdManager.handleAction(fragment, StringDecoder.decode(byteArrayOf(), 130))
        val activity = fragment.activity
        if (activity is BaseActivity) {
            activity.finish()
            activity.overridePendingTransition(0, 0)
        }
    }
}
