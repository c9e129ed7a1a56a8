package app.cleanup.popup.model

import app.cache.dao.Message2
import app.popup.manager.FeatureFragment

/**
 * App installed popup scene. The tree lacks its body: it holds only what the registry reads,
 * its card ([getHelper]) and the scene id ([Message2.rank]) the launcher opens it under.
 */
class InstallPopupScenes : FeatureFragment() {
    override fun createHelper() = Message2(7, "", "", "", "", "", "", "", "").also { helper ->
        helper.rank = 20
        helper.setLabel("")
    }
}
