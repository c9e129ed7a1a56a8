package app.flow.nav.scene

import ad.settings.AdLoadRequest
import androidx.fragment.app.Fragment
import app.download.core.action.Action
import app.flow.nav.FlowHandler
import app.flow.nav.FlowRouter
import app.ui.resources.ViewConfig

/**
 * The flow router's handler for the scene type it names SceneFlowHandler. The tree has neither this class nor a page for it,
 * so it keeps the default view settings and gives no fragment (null, as PopupSceneLauncher does
 * for a scene it can't show).
 */
class SceneFlowHandler(val step: FlowRouter.FlowStep) : FlowHandler {

    override fun handle(host: ViewConfig) {}

    override fun createFragment(request: AdLoadRequest.SceneItem, callback: Action): Fragment? = null
}
