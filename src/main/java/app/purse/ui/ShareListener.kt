/*
 * On click, broadcasts a decoded event string through EventBroadcaster and then sends the user to
 * the main screen.
 */
package app.purse.ui

import android.view.View
import app.bootstrap.EventBroadcaster
import app.main.navigation.MainNavigator
import com.mc.cpyr.running.module_purse.view.PurseFragment
import app.strings.StringDecoder as oOoOoO0O

internal class ShareListener(val fragment: PurseFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        EventBroadcaster.instance.send(
            oOoOoO0O.decode(
                byteArrayOf(),
                167
            )
        )
        // Navigation follows the broadcast, so the event is sent first.
        MainNavigator.navigateToMain(fragment.requireContext())
    }
}
