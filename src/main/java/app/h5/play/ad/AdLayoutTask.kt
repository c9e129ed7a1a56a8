/*
 * Builds a rounded FrameLayout, sizes and places it inside a web view, and starts loading an ad
 * into it. run first decides whether an inset height applies, using a resource flag that a value
 * read by reflection can override. It then derives the container's width and offsets, replaces the
 * web view's children with it and, when the callback has an activity, stores it as the ad
 * container and passes it to AdLoader with an AdCallback.
 */
package app.h5.play.ad

import android.content.Context
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import app.ad.listener.QueryBuilder
import app.ad.listener.AdLoader
import ad.display.model.AdResult
import ad.state.AdRequest
import app.common.ui.widget.shape.bubble.drawable.BubbleConfig
import app.strings.StringDecoder as ByteStringDecoder
import app.tallara.TallaRaActivity
import app.strings.StringDecoder
import common.android.util.helper.AndroidUtils

class AdLayoutTask(
    val adConfig: TallaRaActivity.TallaRaCallback,
    val context: Context,
    val webView: WebView,
    val viewHeight: Int,
    val viewWidth: Int
) : Runnable {

    override fun run() {
        val localLayout = FrameLayout(context)
        val dm = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(
            dm
        )
        val application = context.applicationContext
        val resources = application.resources
        val candidateId = resources.getIdentifier(
            StringDecoder.decode(byteArrayOf(), 231),
            StringDecoder.decode(byteArrayOf(), 0),
            ByteStringDecoder.decode(byteArrayOf(), 226)
        )
        // The flag stays false when the resource lookup returns an id of 0 or less.
        var hasInset = if (candidateId > 0) resources.getBoolean(candidateId) else false
        // A system value read by reflection overrides the resource flag
        try {
            // Any exception from the reflective lookup or invoke is swallowed, so the
            // resource-based flag is kept.
            val clazz = Class.forName(
                StringDecoder.decode(
                    byteArrayOf(
                        124, 18, 118, 4, 107, 2, 102, 72, 39, 84, 122, 41, 80, 35,
                        87, 50, 95, 15, 125, 18, 98, 7, 117, 1, 104, 13, 126
                    ), 29
                )
            )
            val method = clazz.getMethod(StringDecoder.decode(byteArrayOf(), 254), String::class.java)
            val value = method.invoke(clazz, ByteStringDecoder.decode(byteArrayOf(), 250)) as String
            // A value matching neither decoded string leaves the flag as it was.
            if (ByteStringDecoder.decode(byteArrayOf(), 233) == value) {
                hasInset = false
            } else if (StringDecoder.decode(byteArrayOf(), 250) == value) {
                hasInset = true
            }
        } catch (e: Exception) {
        }
        // Stays 0 when no inset applies or no matching dimension resource is found.
        var statusBarHeight = 0
        if (hasInset) {
            val rid: Int = application.resources.getIdentifier(
                ByteStringDecoder.decode(byteArrayOf(), 254),
                ByteStringDecoder.decode(byteArrayOf(), 61),
                StringDecoder.decode(byteArrayOf(), 115)
            )
            if (rid > 0) statusBarHeight = application.resources.getDimensionPixelSize(rid)
        }
        // dm holds the real display size including system decorations, while displayMetrics comes
        // from the context's resources and may be smaller.
        val screenWidth = dm.widthPixels
        val screenHeight = dm.heightPixels
        val displayMetrics = context.resources.displayMetrics
        val displayWidth = displayMetrics.widthPixels
        val displayHeight = displayMetrics.heightPixels
        // Size and position the ad container relative to the web view
        val bottomHeight = screenHeight - webView.height
        // The space below the web view, less 24dp and the inset height.
        val bannerHeight = bottomHeight - AndroidUtils.dpToPx(webView.context, 24) - statusBarHeight
        val webBottom = AndroidUtils.dpToPx(webView.context, 24)
        // Maps the view's size onto the resource display size; e.g. viewHeight 1040px with
        // 40dp=100px over displayHeight 1880 gives 0.5.
        val heightScale = (viewHeight - AndroidUtils.dpToPx(webView.context, 40)).toFloat() / displayHeight
        val widthScale = viewWidth.toFloat() / displayWidth
        val scaledTop = heightScale * (screenHeight - bannerHeight - webBottom - statusBarHeight)
        val scaledSide = widthScale * screenWidth
        val padding = AndroidUtils.dpToPx(webView.context, 10)
        val webPadding = AndroidUtils.dpToPx(webView.context, 36)
        val doublePadding = padding * 2
        // Remaining vertical space is scaled by 4/2.3, then 36dp and two paddings are subtracted;
        // e.g. 500px remaining gives about 869px before the subtractions.
        var adWidth = ((screenHeight - (bannerHeight + scaledTop + webBottom) - statusBarHeight - doublePadding) *
                4 / 2.3 - webPadding - doublePadding).toInt()
        val webParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // When wider than the screen, the width becomes the screen width minus scaledSide on each
        // side.
        if (adWidth > screenWidth) {
            adWidth = screenWidth - scaledSide.toInt() * 2
        }
        // A zero or negative width keeps MATCH_PARENT.
        if (adWidth > 0) webParams.width = adWidth
        localLayout.layoutParams = webParams
        // The integer division by 2 happens before conversion to float, so an odd gap loses half a
        // pixel.
        localLayout.translationX = (screenWidth - adWidth) / 2 * 1F
        localLayout.translationY = (scaledTop + padding) * 1F
        val config = BubbleConfig(null, -1)
        val radius = 8
        // The radius is set and the drawable invalidated only when the radius differs from 8.
        if (config.cornerRadius != radius.toFloat()) {
            config.cornerRadius = radius.toFloat()
            config.invalidateSelf()
        }
        localLayout.setBackgroundDrawable(config)
        // Clears earlier children so only this container sits in the web view.
        webView.removeAllViews()
        webView.addView(localLayout)
        // Without an activity the container is still shown, but no ad is loaded.
        if (adConfig.activity != null) {
            val adId = adConfig.currentUrl
            adConfig.adContainer = localLayout
            val entry = QueryBuilder.DEFAULT.instance!!.lookupEntry(adId)
            // A missing entry or a null type yields an empty ad type.
            val adType = if (entry == null) "" else entry.type ?: ""
            AdLoader.getInstance()
                .loadIntoView(adId, localLayout, adConfig.activity, AdCallback<AdResult<AdRequest>?>(adType, adId, adConfig, localLayout))
        }
    }
}
