/*
 * Turns a flow step into an ad fragment. The step's flow path supplies four ad names and tracking
 * values, which are packed into an AdConfig and placed in the fragment's arguments. The fragment
 * also gets a callback that runs the given action whenever it reports a count of zero or less.
 * handle sets the shared view config to be visible and not cancelable.
 */
package app.ad.plaque

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.tz.scenes.impl.ui.ul.style.plaque.AdPFragment
import ad.settings.AdLoadRequest.SceneItem
import app.download.core.action.Action
import app.flow.nav.FlowHandler
import app.flow.nav.FlowRouter.FlowStep
import ads.config.AdConfig
import app.ui.resources.ViewConfig
import app.data.function.Action as AdResultCallback
import app.strings.StringDecoder as KeyDecoder

class AdFragmentProvider(
    val config: FlowStep,
) : FlowHandler {

    override fun handle(viewConfig: ViewConfig) {
        viewConfig.apply {
            padding = 1
            visible = true
            cancelable = false
        }
    }

    override fun createFragment(item: SceneItem, action: Action): Fragment {
        val flow = config.toFlowPath()
        val cacheKey = item.isFastOpen()
        // Steps 1 to 4 map to placement, network, adUnitId and label. FlowViewModel.openStep reads
        // them back using the same numbering.
        val uiConfig = AdConfig(ViewConstants.PAGE_TYPE, cacheKey, config.name).apply {
            placement = flow.getStepAdName(1)
            network = flow.getStepAdName(2)
            adUnitId = flow.getStepAdName(3)
            label = flow.getStepAdName(4)
            clickUrl = flow.from
            impressionUrl = flow.getFlowKey()
            extras = flow.param
            reusable = config.reusable
        }
        val args = Bundle().apply {
            putParcelable(KeyDecoder.decode(byteArrayOf(), 109), uiConfig)
        }
        return AdPFragment().apply {
            arguments = args
            // Runs the action once the reported count drops to zero or below.
            resultCallback = object : AdResultCallback<Int> {
                override fun accept(onReturn: Int) {
                    if (onReturn <= 0) {
                        action.run()
                    }
                }
            }
        }
    }
}
