package app.core.limit

/**
 * The ad service's cool-down between ad-fed pages, part of the [app.ad.common.AdGuard] stand-in:
 * the service is not rebuilt and sets none, so no time is left.
 */
object CoolDown {

    /** The time left. */
    @JvmStatic
    fun describe(): String = "0s"

    /** The error a refused load carries. */
    @JvmStatic
    fun message(): String = "cooling down: " + describe()
}
