/*
 * On click, navigates from the red-packet detail fragment's context to a route given by a decoded
 * string; requireContext throws if the fragment is not attached.
 */
package app.chat.home

import android.view.View
import app.ui.events.RouteNavigator
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.mc.cpyr.chat.ui.RedPackDetailFragment

class RedPackShareClickListener(val fragment: RedPackDetailFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val context = fragment.requireContext()
        RouteNavigator.navigateTo(
            context,
            ObfuscatedStringDecoder.decode(byteArrayOf(), 109)
        )
    }
}
