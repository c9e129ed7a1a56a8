/*
 * Flow handler that only marks the given view config visible, while asking it for a fragment ends
 * in an AdsException with code 63.
 */
package ads.fragment

import androidx.fragment.app.Fragment
import com.tz.gg.pipe.AdsException
import ad.settings.AdLoadRequest
import app.download.core.action.Action
import app.flow.FlowSync
import app.flow.nav.FlowHandler
import app.flow.nav.FlowRouter
import app.strings.StringDecoder as StringCodec
import app.ui.resources.ViewConfig

class AdFragmentHandler(step: FlowRouter.FlowStep) : FlowHandler {
    override fun handle(viewConfig: ViewConfig) {
        viewConfig.visible = true
    }

    // No fragment is provided by this handler; the call always fails with an ads error.
    override fun createFragment(scene: AdLoadRequest.SceneItem, action: Action): Fragment {
        // The decode runs while holding the shared flow lock, and its result is discarded before
        // the throw.
        synchronized(FlowSync.lock) {
            StringCodec.decode(byteArrayOf(), 96)
        }
        throw AdsException(63, StringCodec.decode(byteArrayOf(), 7))
    }
}
