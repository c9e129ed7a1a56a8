/*
 * Declares the contract every routed handler fulfils: act on a host, and optionally build a
 * fragment.
 */
package app.flow.nav

import ad.settings.AdLoadRequest
import androidx.fragment.app.Fragment
import app.download.core.action.Action
import app.ui.resources.ViewConfig as FlowHost

interface FlowHandler {
    fun handle(host: FlowHost)
    fun createFragment(request: AdLoadRequest.SceneItem, callback: Action): Fragment?
}
