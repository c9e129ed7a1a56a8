package app.config.bean

import com.google.gson.annotations.SerializedName

/**
 * The scene engine's switches (config block "switchSetting"; the served key is not in the tree,
 * the name is the member's). [hasPriority]: the TA work runs at once when its interval has passed.
 */
class SceneSwitchSetting {
    @SerializedName("priority")
    private var priority: Boolean = false

    fun hasPriority(): Boolean = priority
}
