package app.ads.launcher

import ad.settings.AdLoadRequest
import androidx.fragment.app.Fragment
import app.flow.nav.FlowHandler

/**
 * Provides the pages of one out-of-app scene type: the scene items configured for it, the flow
 * state of an item and the fragment that shows it.
 */
abstract class AdFragmentLauncher {
    abstract fun getType(): String

    abstract fun getSources(): List<AdLoadRequest.SceneItem>

    abstract fun createState(params: AdLoadRequest.SceneItem): FlowHandler?

    abstract fun createFragment(state: FlowHandler, params: AdLoadRequest.SceneItem): Fragment?
}
