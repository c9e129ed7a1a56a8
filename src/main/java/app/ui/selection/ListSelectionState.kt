/*
 * Holds a list of timestamp entries together with a selected flag on top of TimedState. equals,
 * hashCode and toString are written by hand over exactly those two fields. The nested
 * TimestampValue compares and hashes by its millisecond value alone.
 */
package app.ui.selection

import app.strings.StringDecoder
import java.util.ArrayList

import app.ad.dialog.TimedState

import app.strings.StringDecoder as oOoOoO0O

data class ListSelectionState(
    val items: ArrayList<TimestampValue>,
    var selected: Boolean
) : TimedState() {

    override fun update() {
        super.update()
    }

    override fun equals(other: Any?): Boolean {
        // The identity check returns true early, and any other object matches only if it is the
        // same class with equal fields.
        if (this !== other) {
            if (other is ListSelectionState) {
                // The list comparison is element by element in order, so it relies on
                // TimestampValue.equals.
                if (items == other.items && selected == other.selected) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // For example, if items hashes to h and selected is true, the result is 31*h + 1. Equal
        // states always produce equal hashes.
        return items.hashCode() * 31 + (if (selected) 1 else 0)
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 243)).append(items)
            .append(oOoOoO0O.decode(byteArrayOf(), 23)).append(selected)
        return StringDecoder.decode(byteArrayOf(), 56, builder)
    }

    data class TimestampValue(
        var timeMillis: Long
    ) {

        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other is TimestampValue) {
                    if (timeMillis == other.timeMillis) {
                        return true
                    }
                }
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // Only timeMillis counts, which matches equals.
            return timeMillis.hashCode()
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(oOoOoO0O.decode(byteArrayOf(), 76)).append(timeMillis)
            return StringDecoder.decode(byteArrayOf(), 79, builder)
        }
    }
}
