/*
 * Wraps a list of ad slots with lookups by one field. Equality delegates to the list, so the same
 * slots in the same order compare equal.
 */
package ad.state

import app.strings.StringDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder

class AdSlotList(val slots: List<AdSlot>) {

    fun containsType(slot: AdSlot?): Boolean {
        // Checks only whether the slot's type equals one fixed decoded value. A null slot yields
        // false.
        return slot?.type == ObfuscatedStringDecoder.decode(byteArrayOf(), 41)
    }

    // type 1 matches by slot type, 2 by placement, anything else by network
    fun findSlot(name: String, type: Int): AdSlot? {
        // Returns the first match in list order, so later duplicates are never found. An empty
        // list gives null.
        for (slot in slots) {
            when (type) {
                1 -> if (slot.type == name) {
                    return slot
                }
                2 -> if (slot.placement == name) {
                    return slot
                }
                else -> if (slot.network == name) {
                    return slot
                }
            }
        }
        return null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdSlotList) return false
        if (slots != other.slots) return false
        return true
    }

    override fun hashCode(): Int {
        return slots.hashCode()
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 54) + slots + ")"
    }
}
