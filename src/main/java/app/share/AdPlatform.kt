package app.share

import app.log.LogHelper

/** The ad/content platforms, each a log helper with its own tag. */
class AdPlatform private constructor(override val tag: String) : LogHelper() {

    companion object {
        /** Baidu content units. */
        @JvmField
        val CPU = AdPlatform("CPU")
    }
}
