package app.core.limit

/**
 * The cool-down between ad-fed pages that [app.ad.common.AdGuard] reports: nothing in the tree sets
 * one, so no time is left.
 */
object CoolDown {

    /** The time left. */
    @JvmStatic
    fun describe(): String = "0s"

    /** The error a refused load carries. */
    @JvmStatic
    fun message(): String = "cooling down: " + describe()
}
