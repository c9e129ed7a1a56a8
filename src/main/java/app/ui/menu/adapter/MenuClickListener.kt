package app.ui.menu.adapter

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.bootstrap.EventBroadcaster
import com.base.library.core.arch.di.AppComponentHolder
import com.alibaba.android.arouter.launcher.ARouter
import com.guard.strings.codec.StringDecoder
import o0OOOO0O.o00OO0o0.oO0oo0OO.oO0oo0OO
import o0OOOO0O.oOoOo0OO.oOoOoO0O

class MenuClickListener(val viewHolder: BaseViewHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (viewHolder.layoutPosition) {
            0 -> {
                EventBroadcaster.instance.send(
                    StringDecoder.decode(
                        byteArrayOf(),
                        197
                    ))
                oO0oo0OO.oO0oo0OO(AppComponentHolder.baseAppComponent.context())
                    .Oooo0OO(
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
                    oOoOoO0O.oO0OoOO(
                        byteArrayOf(),
                        184
                    ))
                ARouter.getInstance().build(oOoOoO0O.oO0OoOO(byteArrayOf(), 183))
                    .navigation()
            }
            2 -> {
                EventBroadcaster.instance.send(
                    oOoOoO0O.oO0OoOO(
                        byteArrayOf(),
                        224
                    ))
                oO0oo0OO.oO0oo0OO(AppComponentHolder.baseAppComponent.context())
                    .Oooo0OO(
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
