package app.console

/** Holds the served no-rise app flag and its items; null until one is put. */
class FlagCache private constructor() {

    class AppFlag(val items: List<String>)

    @Volatile
    var flag: AppFlag? = null

    fun noRiseAppFlag(): AppFlag? = flag

    companion object {
        private val shared = FlagCache()

        @JvmStatic
        fun get(): FlagCache = shared
    }
}
