package app.config.bean

import com.google.gson.annotations.SerializedName as ConfigKey

/** The ad types of the four ad slots. The served keys are the members' names. */
class AdTypeSet {
    class Slot(@ConfigKey("type") val type: String? = null)

    @ConfigKey("firstSlot") var firstSlot: Slot? = null
    @ConfigKey("secondSlot") var secondSlot: Slot? = null
    @ConfigKey("thirdSlot") var thirdSlot: Slot? = null
    @ConfigKey("fourthSlot") var fourthSlot: Slot? = null
}
