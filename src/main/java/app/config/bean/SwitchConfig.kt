package app.config.bean

/**
 * The app config's switches (block "switchConfig"), read by the wallet page: whether its record
 * panel and its record list are shown.
 */
class SwitchConfig {
    private var recordPanelEnabled: Boolean = true

    private var recordListEnabled: Boolean = true

    fun isRecordPanelEnabled(): Boolean = recordPanelEnabled

    fun isRecordListEnabled(): Boolean = recordListEnabled
}
