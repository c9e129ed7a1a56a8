package app.base.core.lib.event.dispatch

import common.store.doc.DocStore
import io.reactivex.rxjava3.core.Observable

/** Saves a record's JSON under its key in the app's record store ([DocStore]) when subscribed. */
class EventDispatcher private constructor() {

    fun dispatch(key: String, json: String): Observable<EventResult> = DocStore.save(key, json)

    companion object {
        private val instance = EventDispatcher()

        @JvmStatic
        fun getInstance(): EventDispatcher = instance
    }
}
