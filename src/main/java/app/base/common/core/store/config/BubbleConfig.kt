package app.base.common.core.store.config

import common.store.doc.DocStore
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/** Reads a stored record by key (`instance.store(key).load(parser)`) from the app's record store ([DocStore]). */
class BubbleConfig private constructor() {

    fun store(key: String): Store = Store(key)

    class Store(private val key: String) {
        fun <T : Any> load(parser: Function<String, T>): Observable<T> = DocStore.query(key).parse(parser)
    }

    companion object {
        @JvmStatic
        val instance = BubbleConfig()
    }
}
