package app.common.lib.core.binding

import android.view.View
import com.mc.cpyr.lib_common.databinding.DrawableLoader

/**
 * Drawable 数据绑定器
 */
object DrawableBinder {
    /** 绑定 DrawableLoader.Builder 到 View background */
    @JvmStatic
    fun bindBackground(view: View, drawable: DrawableLoader.Builder) {
        view.background = drawable.build()
    }
}
