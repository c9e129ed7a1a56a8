package app.config

import common.store.doc.DocStore

/** Reads a stored record by key (`getDefault().channel(key)`) from the app's record store ([DocStore]). */
object BubbleConfig {

    @JvmStatic
    fun getDefault(): BubbleConfig = this

    fun channel(key: String): DocStore.Query = DocStore.query(key)
}
