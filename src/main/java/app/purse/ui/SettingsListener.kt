/*
 * On a click in the purse fragment, logs a destroy report, then opens a page via NavigationHelper
 * whose target and parameter are both decoded by StringDecoder.
 */
package app.purse.ui

import app.strings.StringDecoder
import android.view.View
import app.component2.ReportHelper
import app.navigation.NavigationHelper
import com.mc.cpyr.running.module_purse.view.PurseFragment
import app.strings.StringDecoder as oOoOoO0O

internal class SettingsListener(val fragment: PurseFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        ReportHelper.instance.logDestroy()
        NavigationHelper.navigateToPageWithParam(
            fragment.requireContext(),
            StringDecoder.decode(byteArrayOf(), 199),
            oOoOoO0O.decode(
                byteArrayOf(),
                163
            )
        )
    }
}
