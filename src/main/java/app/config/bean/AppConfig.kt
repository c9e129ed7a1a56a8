package app.config.bean

import ad.settings.AdCodeIds
import ad.settings.AdConfig
import ad.settings.AdConfig2
import ad.settings.AdList
import ad.settings.AdLoadRequest
import ad.settings.TabConfig
import com.google.gson.annotations.SerializedName
import com.tz.gg.appproxy.config.bean.WinMsg

/**
 * 应用配置 bean。
 *
 * ## 关键点
 * 1. 字段名映射：a/b/c/d 是单字母键，对应 aSetting/bSetting/cSetting/dSetting。
 * 2. params 是键值形式的动态配置，通过这个 Map 读取。
 */
class AppConfig {

    @SerializedName("a")
    var aSetting: AdConfig2? = null
        private set

    @SerializedName("b")
    var bSetting: AdLoadRequest? = null
        private set

    @SerializedName("c")
    var cSetting: TabConfig? = null
        private set

    /** WinMsg 列表 */
    @SerializedName("winMsg")
    var winMsgs: List<WinMsg>? = null
        private set

    @SerializedName("msgCfg")
    var msgCfg: AdConfig? = null
        private set

    @SerializedName("d")
    var dSetting: AdList? = null
        private set

    /** 键值形式的动态参数 */
    @SerializedName("params")
    var params: Map<String, String>? = null
        private set

    @SerializedName("novCfg")
    private var novCfg: AdCodeIds? = null

    @SerializedName("adSetting")
    private var adSetting: ads.config.AdSetting? = null

    fun adSetting(): ads.config.AdSetting? = adSetting

    /** The switches (block "switchConfig"), read by the wallet page. */
    private var switchConfig: SwitchConfig? = null

    fun getSwitchConfig(): SwitchConfig? = switchConfig

    /** The scene engine's switches (block "switchSetting"), read by TaEvent. */
    @SerializedName("switchSetting")
    var switchSetting: SceneSwitchSetting? = null
        private set

    /** The scene engine's run interval (block "intervalSetting"), read by TaEvent. */
    @SerializedName("intervalSetting")
    var intervalSetting: SceneIntervalSetting? = null
        private set

    /** The news sdk block (platform, keys, mode), read by app.ad.action.ActionConsumer. */
    var sdkConfig: SdkConfig? = null
        private set

    /**
     * 是否存在任何有效配置（b、c、params、a 任一不为 null）。
     */
    /** The tabs the served config names (block "c"), read by the main screen's tab strip. */
    val tabConfig: TabConfig?
        get() = cSetting

    /** The ad and scene settings (block "b"). */
    val adRequest: AdLoadRequest?
        get() = bSetting

    fun hasAnyConfig(): Boolean {
        return bSetting != null
                || cSetting != null
                || params != null
                || aSetting != null
    }
}
