/*
 * On a click in the purse fragment, logs a refresh report and then opens a page through
 * NavigationHelper, with both the page and its parameter decoded by StringDecoder.
 */
package app.purse.ui

import app.strings.StringDecoder
import android.view.View
import app.component2.ReportHelper
import app.navigation.NavigationHelper
import com.mc.cpyr.running.module_purse.view.PurseFragment
import app.strings.StringDecoder as oOoOoO0O

internal class ContactListener(val fragment: PurseFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        ReportHelper.instance.logRefresh()
        NavigationHelper.navigateToPageWithParam(
            fragment.requireContext(),
            StringDecoder.decode(byteArrayOf(), 9),
            oOoOoO0O.decode(
                byteArrayOf(),
                36
            )
        )
    }
}
