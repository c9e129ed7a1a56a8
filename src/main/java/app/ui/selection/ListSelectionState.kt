package app.ui.selection

import java.util.ArrayList

import app.ad.dialog.TimedState

import o0OOOO0O.oOoOo0OO.oOoOoO0O

data class ListSelectionState(
    val items: ArrayList<TimestampValue>,
    var selected: Boolean
) : TimedState() {

    override fun update() {
        super.update()
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ListSelectionState) {
                if (items == other.items && selected == other.selected) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return items.hashCode() * 31 + (if (selected) 1 else 0)
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 243)).append(items)
            .append(oOoOoO0O.oO0OoOO(byteArrayOf(), 23)).append(selected)
        return o0OO000o.oO0OoOO0.oooo0oOo.oO0oo0OO.oO0oo0OO.oo0oOOo(byteArrayOf(), 56, builder)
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
            return timeMillis.hashCode()
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(oOoOoO0O.oO0OoOO(byteArrayOf(), 76)).append(timeMillis)
            return o0OO000o.oO0OoOO0.oooo0oOo.oO0oo0OO.oO0oo0OO.oo0oOOo(byteArrayOf(), 79, builder)
        }
    }
}
