package app.cache

class IntPair(val first: Int, val second: Int) {
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            other is IntPair && this.first == other.first && this.second == other.second
        }
    }

    override fun hashCode(): Int {
        return first * 31 + second
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 186)).append(first)
        sb.append(o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 97)).append(second)
        return o0OO000o.oO0OoOO0.oooo0oOo.oO0oo0OO.oO0oo0OO.oOo00OOO(byteArrayOf(81), 120, sb)
    }
}
