package app.net.api

import common.store.doc.DocStore

/** Reads a stored record by key (`api().load(key)`) from the app's record store ([DocStore]). */
class BubbleConfig private constructor() {

    fun api(): BubbleConfig = this

    fun load(key: String): DocStore.Query = DocStore.query(key)

    companion object {
        @JvmStatic
        val instance = BubbleConfig()
    }
}
