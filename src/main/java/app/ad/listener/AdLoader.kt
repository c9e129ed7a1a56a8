package app.ad.listener

import android.app.Activity
import android.view.ViewGroup
import app.ad.sdk.base.DelegateHolder
import app.data.function.Action
import ui.nativead.host.ActivityHolder
import ui.nativead.host.ViewGroupHolder
import app.log.host.FragmentHost
import app.log.host.HostCallback
import ad.display.model.AdResult
import ad.state.AdRequest
import ui.nativead.template.NativeAdViewFactory
import app.log.logInfo
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.lazy
import androidx.lifecycle.LifecycleOwner
import app.strings.StringDecoder

/** Public entry point for loading ads. */
class AdLoader private constructor() : DelegateHolder<AdLoaderDelegate>(), AdLoaderDelegate {

    /**
     * Resolves an ad and routes it to a caller-supplied view container.
     *
     * @param placementId  Ad placement identifier
     * @param container    Target ViewGroup that receives the rendered ad view
     * @param params       Additional loading parameters
     * @param listener     Result callback
     */
    fun loadIntoView(
      placementId: String,
      container: ViewGroup,
      params: LifecycleOwner,
      listener: Action<AdResult<AdRequest>?>
    ): HostCallback? = resolve(AdRequest(placementId, params), ViewGroupHolder(container), listener)

    override fun resolve(
      request: AdRequest,
      container: FragmentHost,
      listener: Action<AdResult<AdRequest>?>
    ): HostCallback? {
        DefaultLabel.logInfo(StringDecoder.decode(byteArrayOf(), 246),
                             ObfuscatedStringDecoder.decode(byteArrayOf(), 224) + request)
        val impl = delegate
        // Without an attached implementation the request fails right away
        if (impl === null) {
            listener.accept(AdResult(request,
                                                               AdStatus.ERROR,
                                                               ObfuscatedStringDecoder.decode(byteArrayOf(), 182)))
            return null
        }
        return impl.resolve(request, container, ChainAction(listener))
    }

    fun isAdAvailable(placementId: String): Boolean = contains(placementId) { }

    override fun contains(placementId: String, listener: Action<AdResult<AdRequest>?>): Boolean {
        DefaultLabel.logInfo(StringDecoder.decode(byteArrayOf(), 62),
                             ObfuscatedStringDecoder.decode(byteArrayOf(), 79) + placementId)
        val impl = delegate
        if (impl === null) {
            listener.accept(AdResult(AdRequest(placementId),
                                                               AdStatus.ERROR,
                                                               StringDecoder.decode(byteArrayOf(), 129)))
            return false
        }
        return impl.contains(placementId, listener)
    }

    fun loadAdInternal(
      placementId: String,
      host: FragmentHost,
      params: LifecycleOwner? = null,
      factory: NativeAdViewFactory? = null,
      loadCount: Int = 320,
      attempts: Int = 0,
      listener: Action<AdResult<AdRequest>?>
    ): HostCallback? {
        val req = AdRequest(placementId, params, factory)
        req.loadCount = loadCount
        req.attempts = attempts
        return resolve(req, host, listener)
    }

    /** Loads the ad of [placementId] into [host] with the view [factory]; the results go to [listener]. */
    fun loadAd(
      placementId: String,
      host: FragmentHost,
      params: LifecycleOwner? = null,
      factory: NativeAdViewFactory? = null,
      listener: Action<AdResult<AdRequest>?>
    ): HostCallback? = loadAdInternal(placementId, host, params, factory, listener = listener)

    /** [loadAd] with the default load count and attempts; the results go to [adCallback]. */
    fun loadAdWithDefaults(
      placementId: String,
      host: FragmentHost,
      params: LifecycleOwner? = null,
      factory: NativeAdViewFactory? = null,
      adCallback: Action<AdResult<AdRequest>?>
    ): HostCallback? = loadAdInternal(placementId, host, params, factory, listener = adCallback)

    fun loadAdWithBuilder(
      placementId: String,
      host: FragmentHost,
      params: LifecycleOwner,
      initializer: Action<AdRequest?>,
      listener: Action<AdResult<AdRequest>?>
    ): HostCallback? {
        val req = AdRequest(placementId, params)
        initializer.accept(req)
        return resolve(req, host, listener)
    }

    /**
     * Loads an ad into the given Activity.
     *
     * @param placementId  Identifier for the placement
     * @param activity     Host Activity used to embed the ad view
     * @param params       Additional loading parameters
     * @param listener     Result callback
     */
    fun loadSplashAd(
      placementId: String,
      activity: Activity,
      params: LifecycleOwner,
      listener: Action<AdResult<AdRequest>?>
    ): HostCallback? = resolve(AdRequest(placementId, params), ActivityHolder(activity), listener)

    override fun indexOf(placementId: String): Int {
        DefaultLabel.logInfo(ObfuscatedStringDecoder.decode(byteArrayOf(), 92),
                             ObfuscatedStringDecoder.decode(byteArrayOf(), 61) + placementId)
        val impl = delegate
        return if (impl === null) 0 else impl.indexOf(placementId)
    }

    fun hasAds(placementId: String): Boolean = indexOf(placementId) > 0

    companion object {
        private val loader = lazy { AdLoader() }

        init {
            StringDecoder.decode(byteArrayOf(), 182)
        }

        fun getInstance(): AdLoader = loader.value
    }
}
