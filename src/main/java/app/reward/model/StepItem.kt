/*
 * Describes one step-list row by its view type and a visibility flag, with value equality over
 * both fields.
 */
package app.reward.model

import app.cache.identity.Identifiable

import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder as BuilderDecoder

class StepItem(var viewType: Int, var visible: Boolean) : Identifiable {
    /**
     * The id is the view type alone, so items that differ only in visible share an id.
     */
    override fun getId(): Int {
        return viewType
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StepItem) return false
        return viewType == other.viewType && visible == other.visible
    }

    override fun hashCode(): Int {
        // Example: viewType 2 with visible true gives 31*2+1 = 63.
        return 31 * viewType + if (visible) 1 else 0
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 213)).append(viewType)
            .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 219)).append(visible)
        return BuilderDecoder.decode(byteArrayOf(), 211, builder)
    }
}
