package app.core.data.store

import common.store.doc.DocStore

/** Reads a stored record by key (`getStore().collection(key)`) from the app's record store ([DocStore]). */
object DataStoreProvider {

    @JvmStatic
    fun getStore(): DataStoreProvider = this

    fun collection(key: String): DocStore.Query = DocStore.query(key)
}
