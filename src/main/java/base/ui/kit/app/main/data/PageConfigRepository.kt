package base.ui.kit.app.main.data

/** The page config entries, by key; one shared [instance]. */
class PageConfigRepository {

    private val entries = HashMap<String, Any>()

    fun put(key: String, entry: Any) {
        entries[key] = entry
    }

    operator fun get(key: String): Any? = entries[key]

    companion object {
        @JvmStatic
        var instance: PageConfigRepository? = null
    }
}
