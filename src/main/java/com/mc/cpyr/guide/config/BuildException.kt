/*
 * A RuntimeException whose getLocalizedMessage adds a decoded prefix to mDetailMessage, reading it
 * on each call so later assignments show.
 */
package com.mc.cpyr.guide.config

import app.strings.StringDecoder as oO0oo0OO

class BuildException(mDetailMessage: String) : RuntimeException() {

    private val serialVersionUID = 6208777692136933357L

    var mDetailMessage: String = mDetailMessage

    override fun getLocalizedMessage(): String {
        return oO0oo0OO.decode(byteArrayOf(), 235) + mDetailMessage
    }


}
