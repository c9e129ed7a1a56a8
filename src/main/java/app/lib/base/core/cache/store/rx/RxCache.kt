package app.lib.base.core.cache.store.rx

import common.store.doc.DocStore
import io.reactivex.rxjava3.core.Observable

/** The app's document store as an RxJava source: [load] emits the JSON text kept under a key. */
class RxCache private constructor() {

    fun load(key: String): Observable<String> = Observable.fromCallable { DocStore.read(key) }

    companion object {
        private val instance = RxCache()

        @JvmStatic
        fun getInstance(): RxCache = instance
    }
}
