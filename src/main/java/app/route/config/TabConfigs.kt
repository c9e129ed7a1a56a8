package app.route.config

import ad.settings.TabConfig
import app.config.bean.ConfigStore

/** The served tab entries (the app config's block "c"), looked up by their config key. */
object TabConfigs {

    /** The entry served under [configId] (`tab1` .. `tab4`), or null when there is none. */
    @JvmStatic
    fun find(configId: String): TabConfig.TabEntry? {
        val tabs = ConfigStore.getConfig()?.tabConfig ?: return null
        return when (configId) {
            "tab1" -> tabs.firstTab
            "tab2" -> tabs.secondTab
            "tab3" -> tabs.thirdTab
            "tab4" -> tabs.fourthTab
            else -> null
        }
    }
}
