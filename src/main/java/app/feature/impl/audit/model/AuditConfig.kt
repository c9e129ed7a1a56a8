package app.feature.impl.audit.model

import ad.settings.TabConfig

/**
 * The bottom tabs the server names, in order. Each block names a tab by its type
 * ([app.tabs.ui.style.TabItem.getType]); a block with flag 1 is left out while the app is audited.
 */
class AuditConfig(private val blocks: List<Block>) {

    fun tabs(): List<Block> = blocks

    /** The type of the tab the main page opens on; -1 when no tab is named. */
    fun defaultTabIndex(): Int = blocks.firstOrNull()?.type ?: -1

    /** The type of the tab the main page opens on while audited: the first tab not left out then. */
    fun auditTabIndex(): Int = blocks.firstOrNull { it.flag() != 1 }?.type ?: -1

    class Block(val type: Int, private val title: String?, private val flag: Int) {

        fun title(): String? = title

        fun flag(): Int = flag
    }

    companion object {
        /** The tabs named by the app config's tab settings (tab1 to tab4, by type); null without them. */
        @JvmStatic
        fun from(tabConfig: TabConfig?): AuditConfig? {
            tabConfig ?: return null
            val entries = listOf(tabConfig.firstTab, tabConfig.secondTab, tabConfig.thirdTab, tabConfig.fourthTab)
            val blocks = entries.mapNotNull { entry ->
                entry?.type?.trim()?.toIntOrNull()?.let { Block(it, null, 0) }
            }
            return AuditConfig(blocks)
        }
    }
}
