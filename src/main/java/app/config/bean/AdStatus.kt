package app.config.bean

import com.google.gson.annotations.SerializedName as ConfigKey

/** The ad config's status and its summary. The served key is the member's name. */
class AdStatus {
    @ConfigKey("summary") var summary: String? = null
}
