/*
 * Holds a mutable name and label pair, and the companion holds three string keys that are decoded
 * once when it is initialized; StepSelectObserver writes TAG_KEY into reward item names.
 */
package app.reward.model

import app.strings.StringDecoder as oOoOoO0O

class StepConfig(name: String, label: String) {
    var name: String
    var label: String

    init {
        this.name = name
        this.label = label
    }

    companion object {
        @JvmField
        val TAG_KEY: String = oOoOoO0O.decode(byteArrayOf(), 92)

        @JvmField
        val ITEM_KEY: String = oOoOoO0O.decode(byteArrayOf(), 31)

        @JvmField
        val VALUE_KEY: String = oOoOoO0O.decode(byteArrayOf(), 125)
    }
}
