package app.reward.model

import o0OOOO0O.oOoOo0OO.oOoOoO0O

class StepConfig(name: String, label: String) {
    var name: String
    var label: String

    init {
        this.name = name
        this.label = label
    }

    companion object {
        @JvmField
        val TAG_KEY: String = oOoOoO0O.oO0OoOO(byteArrayOf(), 92)

        @JvmField
        val ITEM_KEY: String = oOoOoO0O.oO0OoOO(byteArrayOf(), 31)

        @JvmField
        val VALUE_KEY: String = oOoOoO0O.oO0OoOO(byteArrayOf(), 125)
    }
}
