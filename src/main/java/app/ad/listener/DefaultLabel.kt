/*
 * Singleton logger whose tag comes from a string decoded once at object initialization, also
 * exposed statically.
 */
package app.ad.listener

import app.log.LogHelper
import app.strings.StringDecoder

object DefaultLabel : LogHelper() {

    private val label = StringDecoder.decode(byteArrayOf(), 175)
    override val tag: String
        get() = label

    @JvmStatic
    val instance: DefaultLabel
        get() = this
}
