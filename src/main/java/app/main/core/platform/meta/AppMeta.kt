package app.main.core.platform.meta

import app.bootstrap.SdkBootstrap

/** The app's name and version as its component ([SdkBootstrap.deviceInfo]) gives them. */
object AppMeta {

    class Meta(val name: String?, val version: String?)

    /** Whether the app's component has been set up. */
    @JvmStatic
    fun isEnabled(): Boolean = SdkBootstrap.initialized

    @JvmStatic
    fun load(): Meta? = Meta(SdkBootstrap.deviceInfo.getAppName(), SdkBootstrap.deviceInfo.getAppVersion())
}
