package app.flow.nav.provider

import ad.settings.AdLoadRequest
import androidx.fragment.app.Fragment
import app.download.core.action.Action
import app.flow.nav.FlowHandler
import app.flow.nav.FlowRouter
import app.ui.resources.ViewConfig

/**
 * The flow router's handler for the shared scenes (four scene types). The tree has neither this class nor a page for it,
 * so it keeps the default view settings and gives no fragment (null, as PopupSceneLauncher does
 * for a scene it can't show).
 */
class SharedSceneHandler(val step: FlowRouter.FlowStep) : FlowHandler {

    override fun handle(host: ViewConfig) {}

    override fun createFragment(request: AdLoadRequest.SceneItem, callback: Action): Fragment? = null
}
