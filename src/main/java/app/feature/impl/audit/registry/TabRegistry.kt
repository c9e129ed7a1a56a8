package app.feature.impl.audit.registry

import androidx.lifecycle.MutableLiveData
import app.feature.impl.audit.model.AuditConfig
import app.network.api.AppConfigManager
import app.tabs.ui.style.TabItem

/**
 * The main page's tabs: every tab the app knows, by type ([tabMap]), and the tabs the server names
 * ([auditData]: from the tab settings of the app config in force; null until there is one).
 * Made on the main thread (it follows the app config's live data).
 */
class TabRegistry private constructor() {

    val tabMap: MutableMap<Int, TabItem> = LinkedHashMap()

    val auditData = MutableLiveData<AuditConfig?>()

    init {
        AppConfigManager.getInstance().configData.observeForever { response ->
            auditData.value = AuditConfig.from(response?.data?.cSetting)
        }
    }

    fun register(tab: TabItem) {
        tabMap[tab.getType()] = tab
    }

    companion object {
        private val shared by lazy { TabRegistry() }

        @JvmStatic
        fun getInstance(): TabRegistry = shared
    }
}
