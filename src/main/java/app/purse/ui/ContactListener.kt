package app.purse.ui

import android.view.View
import app.component2.ReportHelper
import app.navigation.NavigationHelper
import com.mc.cpyr.running.module_purse.view.PurseFragment
import o0OOOO0O.oOoOo0OO.oOoOoO0O

internal class ContactListener(val fragment: PurseFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        ReportHelper.instance.logRefresh()
        NavigationHelper.navigateToPageWithParam(
            fragment.requireContext(),
            o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 9),
            oOoOoO0O.oO0OoOO(
                byteArrayOf(),
                36
            )
        )
    }
}
