/*
 * Turns one mediation native ad (ADParam) for an ad slot into a displayable AdBannerInfo, and
 * tracks whether that ad was exposed. resolveConfig pulls the raw data from NativeAdManager, picks
 * the text and image fields, and builds either a media2 video view or an image view unless the
 * data already carries one. It wraps the view for MTG sources, sizes it, and caches the result
 * behind a soft reference. isReady fires the show callbacks once and takes the item out of
 * AdCache's pool. release drops the cached view and the manager's data, and when AdHelper enables
 * the slot it resets the ADParam status based on the exposure flag.
 */
package app.ad.nativeview

import app.strings.StringDecoder
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import app.ad.nativeview.MediaObserver
import androidx.media2.common.MediaMetadata
import androidx.media2.common.UriMediaItem
import androidx.media2.player.MediaPlayer
import app.ad.loader2.AdLoader
import app.ads.widget.AdImageView
import app.ad.config.AdHelper
import app.log.LogHelper
import app.ad.cache.AdCache
import app.ad.cache.NativeAdManager
import app.device.util.AppContextHolder
import ad.display.model.AdBannerInfo
import ad.mediation.reward.AdEventTracker
import ad.state.AdSlot
import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vimedia.ad.common.ADParam
import java.lang.ref.SoftReference
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicBoolean
import app.strings.StringDecoder as oO0oo0OO
import app.ad.nativeview.MediaPlayerView
import androidx.lifecycle.LifecycleOwner
import app.strings.StringDecoder as oOoOoO0O

class NativeAdItem(
    private val adSlot: AdSlot,
    val adParam: ADParam
) : AdLoader() {

    /**
     * The log tag is a decoded prefix plus the slot type, so log lines from different slots can be
     * told apart.
     */
    private val logTag = "${oO0oo0OO.decode(byteArrayOf(), 38)}${adSlot.type}]"
    val adId = adParam.id
    val ecpm = adParam.ecpm
    /**
     * Flips from false to true once, in isReady; release reads it to choose between closed and
     * unlocked status.
     */
    private val exposed = AtomicBoolean(false)

    /**
     * Held softly, so the GC may reclaim the banner under memory pressure; resolveConfig then
     * rebuilds it from the manager's data.
     */
    private var cachedAd: SoftReference<AdBannerInfo>? = null

    override fun getType(): String = adSlot.type

    override fun resolveConfig(
        context: Context,
        positionName: String,
        requestAdParams: LifecycleOwner?,
        callback: AdEventTracker?
    ): AdBannerInfo {
        // 🟢 1. 缓存检查 - 如果有已缓存的广告，直接返回
        cachedAd?.get()?.let { return it }

        // 🟢 2. 从广告工具获取原始数据
        // 确保缓存单例已创建
        AdCache.instance
        // When the manager has no data for this param, the caller gets an exception instead of a
        // banner.
        val nativeData = NativeAdManager.getInstance().getNativeData(adParam)
            ?: throw Exception(oOoOoO0O.decode(byteArrayOf(), 32))

        // 🟢 4. 设置广告位置信息
        adParam.setPositionName(positionName)

        // 🟢 5. 提取广告内容字段
        val adId = adParam.id
        val title = nativeData.oooo0oOo().orEmpty()
        val description = nativeData.Oooo0OO().orEmpty()
        val ctaText = nativeData.oO0oo0OO() ?: oO0oo0OO.decode(byteArrayOf(), 175)
        // Picks a random entry when the image list is non-empty, otherwise the icon URL, otherwise
        // "". With three images, each call may pick a different one, but the cache below pins the
        // first choice.
        val imageUrl =
            nativeData.mImageList?.takeUnless { it.isEmpty() }?.random() ?: nativeData.mIconUrl
            .orEmpty()
        // With no icon, the chosen image URL doubles as the icon.
        val iconUrl = nativeData.mIconUrl ?: imageUrl
        val adLogo = nativeData.mLogoBitmap
        // Three known render-type strings map to 1, 3 and 2; anything else, including null, gives
        // 4, which later sizes the banner from layout params.
        val adType = when (nativeData.renderType) {
            oO0oo0OO.decode(byteArrayOf(), 89) -> 1
            oO0oo0OO.decode(byteArrayOf(), 250) -> 3
            oOoOoO0O.decode(byteArrayOf(), 23) -> 2
            else -> 4
        }

        // 🟢 6. 构建不同类型的广告视图
        val view = nativeData.oOOoooOo() ?: run {
            // Logged only when the native data supplies no view of its own.
            LogHelper.logInfo(logTag, oOoOoO0O.decode(byteArrayOf(), 67))
            // 根据广告类型创建不同的视图
            if (adType == 3) {
                // 视频广告 - 使用 media2 播放器视图

                val playerView = MediaPlayerView(context)
                // 创建MediaMetadata
                val metadata = MediaMetadata.Builder()
                    .putText(MediaMetadata.METADATA_KEY_TITLE, "Video")
                    .build()

                // 创建UriMediaItem，支持元数据
                val uri = Uri.parse(imageUrl)  // imageUrl字段实际包含视频URL
                val mediaItem =
                    UriMediaItem.Builder(uri)
                        .setMetadata(metadata)
                        .build()
                // 创建和配置MediaPlayer
                val player = MediaPlayer(context)
                // The player is attached to the view before its media item is set.
                playerView.setPlayer(player)
                player.setMediaItem(mediaItem)
                // 准备完成后开始播放
                player.prepare().addListener({ player.play() }, ContextCompat.getMainExecutor(context))
                // With a null owner, no observer is added, so nothing ties the player to a
                // lifecycle.
                requestAdParams?.lifecycle?.addObserver(MediaObserver(player))
                playerView
            } else {
                // 图片广告 - 使用 ImageView
                AdImageView(context).apply {
                    // FIT_XY stretches the image to the view's bounds and ignores its aspect
                    // ratio.
                    scaleType = ImageView.ScaleType.FIT_XY  // 设置缩放类型
                    setImageUrl(imageUrl)
                }
            }
        }

        // 根据广告来源决定是否包装视图
        val adSource = AdHelper.parseAdSource(adParam.platformName)
        // A missing extras map or key yields "", which is parsed like any other name.
        val jhAdSourceName = adParam.extraMap?.get(oO0oo0OO.decode(byteArrayOf(), 73)) ?: ""
        val jhAdSource = AdHelper.parseAdSource(jhAdSourceName)
        val sourceLog = StringBuilder()
        // This decode call writes the message start into sourceLog, including jhAdSourceName.
        StringDecoder.decode(byteArrayOf(), 22, sourceLog, jhAdSourceName)
        LogHelper.logInfo(
            logTag,
            sourceLog.append(oO0oo0OO.decode(byteArrayOf(), 104)).append(jhAdSource)
                .append(oOoOoO0O.decode(byteArrayOf(), 81)).append(adSource)
                .toString()
        )
        // MTG 的视图需要放进一个新的 RelativeLayout
        val adView = if (adSource != AdSource.MTG && jhAdSource != AdSource.MTG) {
            // For non-MTG sources, the view is used as built.
            view
        } else {
            // Android's addView throws if the child already has a parent, so every child of the
            // old parent is removed first.
            RelativeLayout(AppContextHolder.getContext()).apply {
                (view.parent as? ViewGroup)?.removeAllViews()
                addView(view)
            }
        }

        // 🟢 7. 构建最终的广告对象
        val adBanner = AdBannerInfo(
            adId.toIntOrNull() ?: 0,
            title,
            description,
            adView,
            adType,
            nativeData.mImageList,
            ctaText,
            iconUrl,
            adLogo
        )

        // 配置中的尺寸为 dp，转换为 px
        val widthDp =
            (adParam.params[oO0oo0OO.decode(byteArrayOf(), 65)] as String?)?.toFloatOrNull() ?: 0f
        val heightDp =
            (adParam.params[oO0oo0OO.decode(byteArrayOf(), 120)] as String?)?.toFloatOrNull() ?: 0f
        // Converts dp to px with +0.5 rounding: at density 2.75, 320dp gives 880.5, which becomes
        // 880. A missing or non-numeric size gives 0.
        adBanner.width = (Resources.getSystem().displayMetrics.density * widthDp + 0.5f).toInt()
        adBanner.height = (Resources.getSystem().displayMetrics.density * heightDp + 0.5f).toInt()
        val sizeLog = StringBuilder()
        StringDecoder.decode(byteArrayOf(), 68, sizeLog, adType)
        LogHelper.logInfo(
            logTag,
            sizeLog.append(oOoOoO0O.decode(byteArrayOf(), 225))
                .append(widthDp)
                .append(oO0oo0OO.decode(byteArrayOf(), 71)).append(heightDp)
                .toString()
        )
        // For type 4, the view's own layout size replaces the configured size whenever params are
        // found.
        if (adType == 4) {
            var layoutParams = adView.layoutParams
            // Checks the children only when the view lacks a positive width and height. If no
            // child qualifies, the loop ends holding the last child's params.
            if (!(layoutParams != null && layoutParams.width > 0 && layoutParams.height > 0) && adView is ViewGroup) {
                // 视图本身没有尺寸时，在子视图中查找有尺寸的布局参数
                for (index in 0 until adView.childCount) {
                    layoutParams = adView.getChildAt(index).layoutParams
                    if (layoutParams != null && layoutParams.width > 0 && layoutParams.height > 0) {
                        break
                    }
                }
            }
            if (layoutParams != null) {
                LogHelper.logInfo(
                    logTag,
                    oOoOoO0O.decode(byteArrayOf(), 212) + layoutParams.width +
                        oO0oo0OO.decode(byteArrayOf(), 232) + layoutParams.height
                )
                // Copied as given, so MATCH_PARENT (-1) or WRAP_CONTENT (-2) would carry through
                // here.
                adBanner.width = layoutParams.width
                adBanner.height = layoutParams.height
            }
        }

        // 🟢 8. 设置自定义渲染器 - 用于广告事件处理
        adBanner.viewsByContainer = NativeAdRenderer(nativeData)

        // 🟢 9. 设置点击消除监听器
        adBanner.clickListener = ClickDismissListener(callback)
        // Cached only after the banner is fully built, so later calls return this same instance.
        cachedAd = SoftReference(adBanner)
        // 🟢 10. 返回构建完成的广告对象
        return adBanner
    }

    override fun isReady(): Boolean {
        // compareAndSet keeps the show callbacks and pool removal to a single run, even under
        // repeated or concurrent calls. The method still returns true every time.
        if (exposed.compareAndSet(false, true)) {
            LogHelper.logInfo(logTag, oOoOoO0O.decode(byteArrayOf(), 54))
            adParam.onSelfShow()
            adParam.onADShow()
            // 已曝光的广告从广告池中移除
            val slotAds = AdCache.instance.adCache[adSlot.placement]
            if (!slotAds.isNullOrEmpty()) {
                slotAds.remove(this)
            }
        }
        return true
    }

    fun release() {
        cachedView = null
        // Once removed, the next resolveConfig throws unless cachedAd still holds a banner.
        NativeAdManager.getInstance().adDataMap.remove(adParam.id)
        // When the slot is disabled, the soft cache and the ADParam status are kept as they are.
        if (AdHelper.isEnabled(adSlot)) {
            cachedAd = null
            LogHelper.logInfo(
                logTag,
                "${oO0oo0OO.decode(byteArrayOf(), 191)}${exposed.get()}"
            )
            // A shown ad is marked closed; a never-shown ad has its lock status reset to 0.
            if (exposed.get()) {
                adParam.setStatusClosed()
            } else {
                adParam.setLockStatus(0)
            }
        }
    }
}
