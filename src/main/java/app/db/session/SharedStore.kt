package app.db.session

/**
 * SharedStore 通过 SharedStore.store 提供全局共享的 [DatabaseHolder]
 */
class SharedStore {
    val holder = DatabaseHolder()

    companion object {
        // 全局单例实例，惰性初始化
        val store by lazy { SharedStore() }

        // The shared database of [store]'s holder
        fun getDatabase() = store.holder.database
    }
}
