package app.core.common.lib.http.client

import common.store.doc.DocStore

/** Reads a stored record by key ([request]) from the app's record store ([DocStore]). */
object HttpClient {

    @JvmStatic
    fun getInstance(): HttpClient = this

    fun request(key: String): DocStore.Query = DocStore.query(key)
}
