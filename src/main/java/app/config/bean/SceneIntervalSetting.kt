package app.config.bean

import com.google.gson.annotations.SerializedName

/**
 * The scene engine's interval (config block "intervalSetting"; the served key is not in the tree,
 * the name is the member's). [doIvl]: seconds between two runs of the TA work, as served (text).
 */
class SceneIntervalSetting {
    @SerializedName("doIvl")
    private var interval: String? = null

    fun doIvl(): String? = interval
}
