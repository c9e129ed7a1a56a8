/*
 * Widget views inflated from R.layout.ban that add no behaviour of their own.
 */
package app.widget.views

import android.widget.RemoteViews
import net.qgandroidvmk.dchctsapple.R
import app.device.util.AppContextHolder

internal class CompactWidgetViews : RemoteViews(
    AppContextHolder.context.packageName,
    R.layout.ban
) {

}
