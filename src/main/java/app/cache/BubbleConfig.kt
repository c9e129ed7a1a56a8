package app.cache

import common.store.doc.DocStore

/** Reads a stored record by key ([load]) from the app's record store ([DocStore]). */
object BubbleConfig {

    @JvmStatic
    fun getCache(): BubbleConfig = this

    fun load(key: String): DocStore.Query = DocStore.query(key)
}
