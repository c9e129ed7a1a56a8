package app.common.data.store.model

import app.common.event.EventMessage
import common.store.doc.DocStore
import io.reactivex.rxjava3.core.Observable

/** The app's record store ([DocStore]) as the health pages' helpers save to it: [save] writes a record as JSON under its key when subscribed. */
class LocalStore private constructor() {

    fun save(key: String, value: Any): Observable<EventMessage>? = DocStore.saveObject(key, value)

    companion object {
        @JvmField
        val INSTANCE = LocalStore()
    }
}
