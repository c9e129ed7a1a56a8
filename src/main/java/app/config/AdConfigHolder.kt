package app.config

import ad.settings.AdConfig
import ad.settings.AdList
import app.config.bean.AdOptions
import app.config.bean.AdStatus
import app.config.bean.AdTypeSet
import com.google.gson.annotations.SerializedName as ConfigKey
import com.tz.gg.appproxy.config.bean.WinMsg

/** The ad config the ad-config console shows, part by part. The served keys are the members' names. */
class AdConfigHolder {
    @ConfigKey("config") var config: AdConfig? = null
    @ConfigKey("status") var status: AdStatus? = null
    @ConfigKey("typeSet") var typeSet: AdTypeSet? = null
    @ConfigKey("adList") var adList: AdList? = null
    @ConfigKey("options") var options: AdOptions? = null
    @ConfigKey("messages") var messages: List<WinMsg>? = null
}
