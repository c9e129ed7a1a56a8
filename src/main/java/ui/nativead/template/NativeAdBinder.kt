/*
 * Renders a native ad into a template supplied by a subclass. createView inflates the layout
 * first, so the getter hooks can return views from it. It then fills each hook that returns a view
 * and collects those views in a list. The parent and the list go to the banner's viewsByContainer
 * callback, either at once if the parent is attached to a window, or later through a one-shot
 * attach listener.
 */
package ui.nativead.template

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.target.view.ImageViewLoader
import ad.display.model.AdBannerInfo

/**
 * 原生广告模板基类：加载布局、把素材填充到模板控件，
 * 并把已填充的控件交给 [AdBannerInfo] 的 `viewsByContainer` 注册。
 *
 * 子类实现 [inflateContent]，按需覆写控件引用方法。
 */
abstract class NativeAdBinder : NativeAdViewFactory {

    /** 加载模板布局，返回其根 View。 */
    abstract fun inflateContent(context: Context, parent: ViewGroup, banner: AdBannerInfo): View

    /** 媒体容器：广告视图会被加入此处。 */
    open fun getMediaContainer(): ViewGroup? = null

    open fun getTitleView(): TextView? = null
    open fun getBodyView(): TextView? = null
    open fun getCallToActionView(): TextView? = null
    open fun getIconView(): ImageView? = null

    /** 静态图片控件：有可用的 Bitmap 时展示。 */
    open fun getImageView(): ImageView? = null

    /** 点击区域：设置 [AdClickListener]。 */
    open fun getClickView(): View? = null

    override fun createView(context: Context, parent: ViewGroup, banner: AdBannerInfo): View {
        val content = inflateContent(context, parent, banner)
        // Holds each filled view in fill order; the list is passed to viewsByContainer and is not
        // added to the layout.
        val container = ArrayList<View>()

        // 媒体容器：放入广告视图。
        getMediaContainer()?.let { mediaContainer ->
            container.add(mediaContainer)
            // Clearing the container first means repeated createView calls never stack two ad
            // views.
            mediaContainer.removeAllViews()
            // 广告视图可能仍挂在之前的父容器上，先清空该父容器。
            (banner.adView.parent as? ViewGroup)?.removeAllViews()
            mediaContainer.addView(banner.adView)
        }

        getTitleView()?.let { container.add(it); it.text = banner.title }
        getBodyView()?.let { container.add(it); it.text = banner.landingUrl }
        getCallToActionView()?.let { container.add(it); it.text = banner.ctaText }
        getIconView()?.let { container.add(it); ImageViewLoader.instance.loadDefaults(it, banner.brandName) }

        // 有未回收的 Bitmap 时展示到图片控件。
        getImageView()?.let { img ->
            container.add(img)
            val bitmap = banner.icon
            // A null or recycled bitmap leaves the image view's visibility and content unchanged,
            // but the view still stays in the list.
            if (bitmap != null && !bitmap.isRecycled) {
                img.visibility = View.VISIBLE
                img.setImageBitmap(bitmap)
            }
        }

        // With no click view, this method attaches no click handling.
        getClickView()?.setOnClickListener(AdClickListener(banner))

        // 宿主容器已附加到窗口时立即注册已填充的控件，否则等附加后再注册。
        if (parent.isAttachedToWindow) {
            banner.viewsByContainer?.invoke(parent, container)
        } else {
            // The listener gets parent as both anchor and container, so it removes itself from the
            // same view it was added to.
            parent.addOnAttachStateChangeListener(
                AttachStateListener(parent, banner, parent, container)
            )
        }

        return content
    }

    private class AttachStateListener(
        private val anchor: View,
        private val banner: AdBannerInfo,
        private val container: ViewGroup,
        private val views: List<View>,
    ) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Removing itself first means registration runs once, even if the parent is attached
            // again later.
            anchor.removeOnAttachStateChangeListener(this)
            banner.viewsByContainer?.invoke(container, views)
        }
        override fun onViewDetachedFromWindow(v: View) = Unit
    }
}
