package app.fragment2

import app.log.LogHelper
import app.log.logInfo
import app.strings.StringDecoder

object FragmentTags : LogHelper() {
    override var tag: String = StringDecoder.decode(byteArrayOf(), 79)

    // This helper under the other names its callers use.
    @JvmField
    val Tag: LogHelper = this

    @JvmField
    val TAG: LogHelper = this

    @JvmField
    val DEFAULT: LogHelper = this

    val instance: LogHelper
        get() = this

    /** Info-level under this helper's tag. */
    fun i(component1: String, component2: String) = this.logInfo(component1, component2, null)
}
