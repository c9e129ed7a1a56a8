package logkit.config

/** Which log levels are printed: a level is on when its bit is set in [mask] (all on by default). */
object LogSwitch {

    @Volatile
    @JvmStatic
    var mask: Int = -1

    @JvmStatic
    fun isOn(level: Int): Boolean = mask and level != 0

    @JvmStatic
    fun set(level: Int, on: Boolean) {
        mask = if (on) mask or level else mask and level.inv()
    }
}
