package app.base.common.ui.page.store

/** Values the pages share by key, held for the life of the process in the one [instance]. */
class ValueStore {

    private val values = HashMap<String, Any?>()

    fun getValue(key: String): Any? = synchronized(values) { values[key] }

    fun put(key: String, value: Any?) = synchronized(values) { values[key] = value }

    companion object {
        @JvmStatic
        var instance: ValueStore? = null
    }
}
