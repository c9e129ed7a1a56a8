/*
 * A single-method interface, so a Kotlin lambda can act as a factory; NativeAdBinder is one
 * implementation.
 */
package ui.nativead.template

import android.content.Context
import android.view.View
import android.view.ViewGroup
import ad.display.model.AdBannerInfo

/**
 * 原生广告视图工厂：根据 [AdBannerInfo] 创建广告视图。
 */
fun interface NativeAdViewFactory {
    fun createView(context: Context, parent: ViewGroup, banner: AdBannerInfo): View
}
