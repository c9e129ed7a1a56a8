package app.cleanup.popup.model

import app.cache.dao.Message2
import app.popup.manager.FeatureFragment

/**
 * Wi-Fi connected popup scene. The tree lacks its body: it holds only what the registry reads,
 * its card ([getHelper]) and the scene id ([Message2.rank]) the launcher opens it under.
 */
class WifiConnectScenes : FeatureFragment() {
    override fun createHelper() = Message2(7, "", "", "", "", "", "", "", "").also { helper ->
        helper.rank = 15
        helper.setLabel("")
    }
}
