package app.viewmodel.storage.local

import app.common.event.EventMessage
import common.store.doc.DocStore
import io.reactivex.rxjava3.core.Observable

/** Saves a record as JSON under its key in the app's record store ([DocStore]) when subscribed. */
object RecordStore {

    @JvmStatic
    fun save(key: String, value: Any): Observable<EventMessage> = DocStore.saveObject(key, value)
}
