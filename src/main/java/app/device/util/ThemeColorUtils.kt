/*
 * Maps the theme's colorPrimary attribute to a color resource ID, with R.color.g14 as the
 * fallback.
 */
package app.device.util

import android.content.Context
import android.util.TypedValue
import net.qgandroidvmk.dchctsapple.R

/**
 * 主题颜色工具类
 *
 * 提供应用主题颜色相关的工具方法
 */
object ThemeColorUtils {
    /**
     * 解析主题颜色属性对应的颜色资源ID
     *
     * 通过 Context 的主题属性查找对应的颜色资源ID。
     * 若未找到则返回预设的默认颜色资源ID。
     *
     * @param context 上下文实例，用于获取主题属性
     * @return 颜色资源ID，若未找到则返回默认颜色ID
     */
    @JvmStatic
    fun resolveThemeColor(context: Context): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
        // resourceId stays 0 when colorPrimary is missing or holds a literal color rather than a
        // resource reference.
        return if (typedValue.resourceId != 0) {
            typedValue.resourceId
        } else {
            net.qgandroidvmk.dchctsapple.R.color.g14
        }
    }
}
