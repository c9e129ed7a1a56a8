/*
 * Handles the click on an exit dialog owned by a BatteryChargeScreenFragment: it records the exit
 * time in a shared holder, asks AdManager to show an ad for that fragment, then closes the host
 * activity with no transition animation.
 */
package app.battery.charge.ui.fragment

import android.content.DialogInterface
import app.ads.internal.manager.AdManager
import app.base.fragment.BaseActivity
import app.modules.prefs.store.local.ComponentHolder
import app.strings.StringDecoder as ObfuscatedStringDecoder

class ExitDialogClickListener(
    @JvmField val owner: BatteryChargeScreenFragment
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // Wall-clock milliseconds of the click, written to the process-wide ComponentHolder
        // instance before the ad is requested.
        ComponentHolder.getInstance().exitStartTime = System.currentTimeMillis()
        AdManager.showAd(owner, ObfuscatedStringDecoder.decode(byteArrayOf(), 149))
        val activity = owner.activity
        // If the fragment is detached, activity is null and the is-check fails, so nothing is
        // finished; a host that is not a BaseActivity is also left open.
        if (activity is BaseActivity) {
            activity.finish()
            // Zero for both animation resources turns off the exit transition; it follows finish
            // so it applies to this closing.
            activity.overridePendingTransition(0, 0)
        }
    }
}
