/*
 * Builds the fragment shown for a flow step that displays a plaque ad, and sets that step's view
 * to visible, non-dismissible, with padding 1. createFragment maps the scene item's key to an ad
 * id and checks whether ads are loaded for it. It then broadcasts one event carrying the flow key,
 * load status, ad id, slot type and action. When ads are loaded it returns a PlaqueAdFragment
 * holding the ad id, the flow path and a listener that tracks load, failure and show under the
 * step name. Otherwise it runs navFrom and throws AdsException.
 */
package app.core.flow.screen.page.step.handler.plaque

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.tz.gg.pipe.AdsException

import app.bootstrap.EventBroadcaster
import ad.settings.AdLoadRequest.SceneItem
import app.download.core.action.Action
import app.screen.ReplacementTable

import app.flow.nav.FlowHandler
import app.flow.nav.FlowRouter.FlowStep
import app.ui.resources.ViewConfig
import app.files.apps.EventTracker

import app.ad.listener.AdLoader
import app.ad.listener.QueryBuilder
import ad.state.AdStatusObserver

import app.common.builder.BuilderDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder

import app.strings.StringDecoder
import java.util.HashMap
import app.ad.plaque.PlaqueAdFragment

internal class BubbleConfig(private val step: FlowStep) : FlowHandler {

    /**
     * Computed once on first use and shared by the event's flow key and the returned fragment.
     */
    private val flowPath = lazy { step.toFlowPath() }

    override fun handle(config: ViewConfig) {
        config.padding = 1
        config.visible = true
        config.dismissible = false
    }

    override fun createFragment(item: SceneItem, navFrom: Action): Fragment {
        val adId = ReplacementTable.replace(item.key())
        val loaded = AdLoader.getInstance().hasAds(adId)
        val flowKey = flowPath.value.getFlowKey()
        val slot = QueryBuilder.DEFAULT.getInstance().lookupEntry(adId)
        // A missing slot entry does not fail the call; the type falls back to a fixed decoded
        // string.
        val type = slot?.type ?: ObfuscatedStringDecoder.decode(byteArrayOf(), 187)
        val status = if (loaded) {
            ObfuscatedStringDecoder.decode(byteArrayOf(89, 81, 82, 51, 10), 24)
        } else {
            ObfuscatedStringDecoder.decode(byteArrayOf(104, 101, 111, 61, 10), 235)
        }
        val action = StringDecoder.decode(byteArrayOf(), 242)
        val params = HashMap<String, String>()
        params[ObfuscatedStringDecoder.decode(byteArrayOf(), 195)] = flowKey
        params[StringDecoder.decode(byteArrayOf(), 11)] = status
        params[ObfuscatedStringDecoder.decode(byteArrayOf(), 52)] = adId
        params[StringDecoder.decode(byteArrayOf(), 233)] = type
        params[ObfuscatedStringDecoder.decode(byteArrayOf(), 105)] = action

        // The map is emptied after dispatch, so the parameters are not kept after this call.
        EventBroadcaster.instance.dispatch(ObfuscatedStringDecoder.decode(byteArrayOf(), 141), params)
        params.clear()
        if (loaded) {
            // Held in a local because inside the apply block below, the name flowPath resolves to
            // the fragment's own property, not this class's lazy value.
            val path = flowPath.value
            val listener = object : AdStatusObserver() {

                override fun onAdLoaded() {
                    EventTracker.track(
                        step.name,
                        mapOf(StringDecoder.decode(byteArrayOf(), 221) to StringDecoder.decode(byteArrayOf(), 5))
                    )
                }

                override fun onAdFailed() {
                    EventTracker.track(
                        step.name,
                        mapOf(StringDecoder.decode(byteArrayOf(), 232) to ObfuscatedStringDecoder.decode(byteArrayOf(), 43))
                    )
                }

                // A click on the ad runs navFrom, so the flow moves on from the ad itself.
                override fun onAdClicked() {
                    navFrom.run()
                }

                override fun onAdShown() {
                    EventTracker.track(
                        step.name,
                        mapOf(ObfuscatedStringDecoder.decode(byteArrayOf(), 132) to StringDecoder.decode(byteArrayOf(), 31))
                    )
                }
            }
            return PlaqueAdFragment()
                .apply {
                    arguments = Bundle().apply { putString(PlaqueAdFragment.argumentKey, adId) }
                    this.listener = listener
                    flowPath = path
                }
        } else {
            // No ad ready: release the slot and move on before failing
            AdLoader.getInstance().isAdAvailable(adId)
            navFrom.run()
            // Reached only after navFrom has already run, so the caller gets code 211 with a
            // message built from the ad id, while navigation has still proceeded.
            throw AdsException(211, BuilderDecoder.decodeWith(byteArrayOf(), 198, BuilderDecoder.startBuilder(adId)))
        }
    }
}
