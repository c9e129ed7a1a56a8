package app.core.lib.support.bubble.store

import common.store.doc.DocStore

/** Reads a stored record by key (`get().scope(key)`) from the app's record store ([DocStore]). */
object Bubbles {

    @JvmStatic
    fun get(): Bubbles = this

    fun scope(key: String): DocStore.Query = DocStore.query(key)
}
