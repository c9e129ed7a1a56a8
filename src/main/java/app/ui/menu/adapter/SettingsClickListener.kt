/*
 * Opens a page through NavigationHelper, chosen by the tapped row's layout position. Rows 0 and 1
 * each pass a different decoded page key, and other rows do nothing.
 */
package app.ui.menu.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.navigation.NavigationHelper
import app.base.core.common.di.holder.AppComponentHolder
import app.strings.StringDecoder
import app.strings.StringDecoder as oOoOoO0O

class SettingsClickListener(val viewHolder: BaseViewHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (viewHolder.layoutPosition) {
            0 -> {
                // This uses the app-wide context from the component holder rather than the view's
                // own context.
                NavigationHelper.navigateToPage(
                    AppComponentHolder.baseAppComponent.context(),
                    oOoOoO0O.decode(byteArrayOf(), 218)
                )
            }
            1 -> {
                NavigationHelper.navigateToPage(
                    AppComponentHolder.baseAppComponent.context(),
                    StringDecoder.decode(byteArrayOf(), 113)
                )
            }
        }
    }
}
