package app.base.lib.arch.ui.support

/**
 * Arguments handed to the next page opened by route (e.g. the deep-link flag the main page reads).
 * The page reads them with [app.ext.common.util.extra].
 */
class RouteArgs {

    val values: MutableMap<String, Any?> = HashMap()

    operator fun get(key: String): Any? = values[key]

    operator fun set(key: String, value: Any?) {
        values[key] = value
    }

    fun put(key: String, value: Any?) = set(key, value)

    companion object {
        @JvmStatic
        var instance: RouteArgs? = null
    }
}
