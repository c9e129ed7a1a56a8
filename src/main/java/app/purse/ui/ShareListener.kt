package app.purse.ui

import android.view.View
import app.bootstrap.EventBroadcaster
import app.main.navigation.MainNavigator
import com.mc.cpyr.running.module_purse.view.PurseFragment
import o0OOOO0O.oOoOo0OO.oOoOoO0O

internal class ShareListener(val fragment: PurseFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        EventBroadcaster.instance.send(
            oOoOoO0O.oO0OoOO(
                byteArrayOf(),
                167
            )
        )
        MainNavigator.instance.navigateToMain(fragment.requireContext())
    }
}
