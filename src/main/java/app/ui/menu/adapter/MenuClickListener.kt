/*
 * Handles a tap on a menu row according to the row's position. Rows 0 and 2 send a decoded event
 * through EventBroadcaster, then a local broadcast with a decoded action. Row 1 sends an event,
 * then opens a decoded ARouter path. Any other position does nothing.
 */
package app.ui.menu.adapter

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.bootstrap.EventBroadcaster
import app.base.core.common.di.holder.AppComponentHolder
import com.alibaba.android.arouter.launcher.ARouter
import app.strings.StringDecoder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.strings.StringDecoder as oOoOoO0O

class MenuClickListener(val viewHolder: BaseViewHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The position is read when the row is tapped, not when it is bound, so the action follows
        // where the row sits after any layout change.
        when (viewHolder.layoutPosition) {
            0 -> {
                EventBroadcaster.instance.send(
                    StringDecoder.decode(
                        byteArrayOf(),
                        197
                    ))
                // The context comes from the app component, not from the tapped view. The
                // broadcast stays inside the app process.
                LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.context())
                    .sendBroadcast(
                        Intent(
                            StringDecoder.decode(
                                byteArrayOf(),
                                2
                            )
                        )
                    )
            }
            1 -> {
                EventBroadcaster.instance.send(
                    oOoOoO0O.decode(
                        byteArrayOf(),
                        184
                    ))
                ARouter.getInstance().build(oOoOoO0O.decode(byteArrayOf(), 183))
                    .navigation()
            }
            2 -> {
                EventBroadcaster.instance.send(
                    oOoOoO0O.decode(
                        byteArrayOf(),
                        224
                    ))
                // This follows the same pattern as row 0, with a different event key and action
                // key.
                LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.context())
                    .sendBroadcast(
                        Intent(
                            StringDecoder.decode(
                                byteArrayOf(),
                                177
                            )
                        )
                    )
            }
        }
    }
}
