/*
 * On click, logs a start report, then has the fragment's wxManager load a token using its
 * wxListener and true.
 */
package app.purse.ui

import android.view.View
import app.component2.ReportHelper
import com.mc.cpyr.running.module_purse.view.PurseFragment

internal class WithdrawListener(val fragment: PurseFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        ReportHelper.instance.logStart()
        fragment.wxManager.loadToken(fragment.wxListener, true)
    }
}
