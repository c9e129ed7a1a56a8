package app.kinetic.sdk.core.flags

/** The SDK's switches. */
class SdkFlags private constructor() {

    /** Installs are matched to a buy channel by the SDK's server (off: reported as not matched at once). */
    @Volatile
    var matchEnabled: Boolean = false

    companion object {
        private val instance = lazy { SdkFlags() }

        @JvmStatic
        fun getInstance(): SdkFlags = instance.value
    }
}
