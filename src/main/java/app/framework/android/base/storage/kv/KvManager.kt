package app.framework.android.base.storage.kv

import common.store.doc.DocStore

/** Hands out the app's record store ([DocStore]) to the repositories that read their records from it. */
class KvManager private constructor() {

    val store: DocStore
        get() = DocStore

    companion object {
        @JvmField
        val INSTANCE = KvManager()
    }
}
