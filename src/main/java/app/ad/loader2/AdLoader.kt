/*
 * Builds a native ad view from a configuration that each subclass supplies. createAdView asks
 * resolveConfig for the config and picks a view factory by its layout type. It then wraps the
 * factory's view in a FitLayout sized from the config. isReady is called once the container has
 * been laid out, so subclasses learn when the view is in place.
 */
package app.ad.loader2

import android.content.Context
import android.view.View
import ad.display.model.AdBannerInfo as AdNativeInfo
import ui.nativead.template.NativeAdViewFactory
import app.ad.nativeview.AdViewHolder
import ad.mediation.reward.AdEventTracker
import app.ads.widget.FitLayout
import androidx.lifecycle.LifecycleOwner
import lib.template.factory.BannerViewFactory
import lib.template.factory.TemplateViewFactory
import app.strings.StringDecoder
import java.lang.ref.SoftReference

abstract class AdLoader {

    /**
     * 配置类型, 由子类决定
     */
    abstract fun getType(): String

    @JvmField
    var cachedView: SoftReference<View>? = null


    /**
     * 根据配置动态生成广告布局
     */
    @Throws(Exception::class)
    fun createAdView(
        scene: String,
        params: AdViewHolder,
        layoutFactory: NativeAdViewFactory?,
        defLayoutFactory: NativeAdViewFactory?,
        eventListener: AdEventTracker,
    ): View? {
        val context = params.getContext()
        // Views cannot be built without a context, so a missing one throws instead of returning
        // null.
        if (context == null) throw Exception(StringDecoder.decode(byteArrayOf(), 211))

        val config = resolveConfig(context, scene, params.getFragmentActivity(), eventListener)

        // Layout type 4 uses the default factory, falling back to BannerViewFactory; any other
        // type uses the given factory or TemplateViewFactory.
        val factory = if (config.layoutType == 4) {
            defLayoutFactory ?: BannerViewFactory()
        } else {
            layoutFactory ?: TemplateViewFactory()
        }

        val containerView = FitLayout(context)
        // 布局完成后检查就绪状态
        if (containerView.isLaidOut && !containerView.isLayoutRequested) {
            isReady()
        } else {
            containerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // The listener removes itself first, so isReady runs only on the first layout
                    // change.
                    view.removeOnLayoutChangeListener(this)
                    isReady()
                }
            })
        }

        val view = factory.createView(context, containerView, config)
        // Padding moves from the factory's view onto the container and is cleared on the view, so
        // it is applied once, outside the fitted content.
        containerView.setPadding(view.paddingStart, view.paddingTop, view.paddingEnd, view.paddingBottom)
        view.setPadding(0, 0, 0, 0)
        val imageWidth = config.width
        val imageHeight = config.height
        val layoutType = config.layoutType
        // The container fits its child to the config's width and height, using the layout type as
        // its mode, at unit scale.
        containerView.contentWidth = imageWidth
        containerView.contentHeight = imageHeight
        containerView.mode = layoutType
        containerView.scale = 1.0f
        containerView.addView(view)
        return containerView
    }

    /**
     * 返回是否是准备就绪的状态
     */
    abstract fun isReady(): Boolean

    /**
     * 返回在给定条件下的广告配置
     */
    abstract fun resolveConfig(
        context: Context,
        scene: String,
        params: LifecycleOwner?,
        eventListener: AdEventTracker?,
    ): AdNativeInfo
}
