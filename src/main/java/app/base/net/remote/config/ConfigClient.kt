package app.base.net.remote.config

import common.store.doc.DocStore

/** Reads a stored record by key ([request]) from the app's record store ([DocStore]). */
object ConfigClient {

    @JvmStatic
    fun get(): ConfigClient = this

    fun request(key: String): DocStore.Query = DocStore.query(key)
}
