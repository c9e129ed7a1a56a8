package app.common.core.base.data.params

/** Extra event parameters picked up from an opened URL (UrlRouter puts its query pairs here). */
class EventParams(initial: Map<String, String>?) {

    private val params = HashMap<String, String>(initial ?: emptyMap())

    @Synchronized
    fun put(key: String, value: String) {
        params[key] = value
    }

    @Synchronized
    fun get(key: String): String? = params[key]

    companion object {
        @JvmStatic
        var instance: EventParams? = null
    }
}
