package app.cache

import o0OOOO0O.oOoOo0OO.oOoOoO0O

interface ExtraBagConfig : O000.oO0oo0OO.oO0oo0OO.oooo0oOo.Oooo0OO<String, Int> {
    companion object {
        init {
            oOoOoO0O.oO0OoOO(byteArrayOf(), 129)
            o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 54)
            oOoOoO0O.oO0OoOO(byteArrayOf(), 238)
            o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 24)
        }

        val begin = begin()

        private fun begin(): Boolean {
            o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 182)
            oOoOoO0O.oO0OoOO(byteArrayOf(), 84)
            o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 26)
            o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 226)

            return true
        }
    }
}
