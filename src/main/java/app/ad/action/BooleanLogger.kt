/*
 * Logs each Boolean it receives under a decoded tag, after a decoded prefix, through the logInfo
 * extension.
 */
package app.ad.action

import app.data.function.Action
import app.fragment2.FragmentTags
import app.log.logInfo
import app.strings.StringDecoder

object BooleanLogger : Action<Boolean> {

    override fun accept(obj: Boolean) {
        val boolean = obj as Boolean
        FragmentTags.logInfo(
            StringDecoder.decode(byteArrayOf(), 204), StringDecoder.decode(byteArrayOf(), 59) + boolean
        )
    }
}
