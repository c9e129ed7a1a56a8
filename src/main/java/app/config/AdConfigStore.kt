package app.config

/** Holds the current ad config ([AdConfigHolder]); null until one is put. */
object AdConfigStore {
    @Volatile
    @JvmField
    var holder: AdConfigHolder? = null

    @JvmStatic
    fun current(): AdConfigHolder? = holder
}
