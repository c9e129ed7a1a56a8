package app.base.common.time.provider

/** The app's clock: the device time moved by [offsetMillis] (set when the server's time is known). */
object TimeProvider {

    fun interface Clock {
        fun millis(): Long
    }

    /** Server time minus device time, in ms. */
    @Volatile
    @JvmStatic
    var offsetMillis: Long = 0L

    private val clock = Clock { System.currentTimeMillis() + offsetMillis }

    @JvmStatic
    fun current(): Clock = clock
}
