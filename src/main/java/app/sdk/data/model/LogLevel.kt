package app.sdk.data.model

import app.log.LogHelper

/** The SDK's log channels by level, each a [LogHelper] with its own tag. */
object LogLevel {
    @JvmField
    val INFO: LogHelper = object : LogHelper() {
        override val tag: String = "SdkInfo"
    }
}
