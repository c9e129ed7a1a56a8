package app.lib.common.sdk.version

import app.bootstrap.SdkBootstrap

/** The SDK version of the app's component ([SdkBootstrap.deviceInfo]). */
class SdkVersionInfo private constructor() {
    val version: String
        get() = SdkBootstrap.deviceInfo.getSdkVersion()

    companion object {
        private val shared = SdkVersionInfo()

        @JvmStatic
        fun instance(): SdkVersionInfo = shared
    }
}
