package app.framework.android.base.bus.core

import common.store.doc.DocStore

/** Reads a stored record by key (`get().channel(key)`) from the app's record store ([DocStore]). */
object MessageBus {

    @JvmStatic
    fun get(): MessageBus = this

    fun channel(key: String): DocStore.Query = DocStore.query(key)
}
