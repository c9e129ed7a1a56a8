package app.cleanup.popup.model

import app.cache.dao.AppInfo
import app.cache.dao.Message2
import java.util.concurrent.atomic.AtomicReference
import app.popup.manager.FeatureFragment

/**
 * App installed popup scene. The tree lacks its body: it holds only what the registry reads,
 * its card ([getHelper]) and the scene id ([Message2.rank]) the launcher opens it under, and the
 * installed app whose package its clean job deletes.
 */
class InstallPopupScenes : FeatureFragment() {
    /** The installed app whose package waits to be cleaned (AppInstallCleanJob takes it). */
    val cachedScenes = AtomicReference<AppInfo?>()

    /** The scene's card, whose summary and footer the clean job sets. */
    val message: Message2
        get() = getHelper()

    override fun createHelper() = Message2(7, "", "", "", "", "", "", "", "").also { helper ->
        helper.rank = 20
        helper.setLabel("")
    }
}
