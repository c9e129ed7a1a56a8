package app.util

import app.base.core.common.di.holder.AppComponentHolder

/**
 * 类 文 件 : DisplayUtil
 */
object DisplayUtil {
    /**
     * dp转px
     *
     * @param dp dp
     * @return px
     */
    fun dpToPx(dp: Float): Int {
        val component = AppComponentHolder.baseAppComponent
        val resources = component.application().resources
        val scale = resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }
}
