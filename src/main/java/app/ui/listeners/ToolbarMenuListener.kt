/*
 * Sends a toolbar click to the listener's onWalletClick; if the listener is null, the click does
 * nothing.
 */
package app.ui.listeners

import android.view.View
import com.mc.cpyr.running.common.widgets.CommonToolbar

class ToolbarMenuListener(private val toolbar: CommonToolbar) : View.OnClickListener {
    override fun onClick(view: View) = toolbar.listener?.onWalletClick() ?: Unit
}
