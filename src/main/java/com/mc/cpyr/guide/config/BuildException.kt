package com.mc.cpyr.guide.config

import o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO

class BuildException(mDetailMessage: String) : RuntimeException() {

    private val serialVersionUID = 6208777692136933357L

    var mDetailMessage: String = mDetailMessage

    override fun getLocalizedMessage(): String {
        return oO0oo0OO.oO0oo0OO(byteArrayOf(), 235) + mDetailMessage
    }


}
