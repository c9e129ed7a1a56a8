/*
 * Supplies the console's log helper, whose tag is read from the mutable tagText on each access.
 */
package app.console.constants

import app.log.LogHelper
import app.strings.StringDecoder

object ConsoleConstants : LogHelper() {
    @JvmField
    var tagText: String = StringDecoder.decode(byteArrayOf(), 62)

    override val tag: String
        get() = tagText

    /** The console's log channel (this helper). */
    val CHANNEL: LogHelper get() = this
}
