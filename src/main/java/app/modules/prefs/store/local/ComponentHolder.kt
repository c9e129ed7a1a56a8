package app.modules.prefs.store.local

/** Holds when the user last left the charging screen by its exit menu ([exitStartTime], ms). */
class ComponentHolder private constructor() {

    @Volatile
    var exitStartTime: Long = 0L

    companion object {
        private val instance = ComponentHolder()

        @JvmStatic
        fun getInstance(): ComponentHolder = instance
    }
}
