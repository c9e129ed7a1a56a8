package common.store.doc

import android.content.Context
import android.content.SharedPreferences
import app.base.core.common.di.holder.AppComponentHolder
import app.common.event.EventMessage
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The app's JSON document store: each record (a day's sign-ins, the water records, the movement
 * history ...) is kept as one JSON text under its key, in SharedPreferences. [query] reads a
 * record and parses it off the main thread; [save] writes one.
 */
object DocStore {

    private const val PREFS_NAME = "doc_store"

    private val prefs: SharedPreferences by lazy {
        AppComponentHolder.baseAppComponent.application().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun read(key: String): String = prefs.getString(key, null) ?: ""

    @JvmStatic
    fun write(key: String, json: String) {
        prefs.edit().putString(key, json).apply()
    }

    @JvmStatic
    fun query(key: String): Query = Query(key)

    /**
     * Writes [json] under [key] when subscribed; emits the key of the saved record. The writes run
     * on one thread, in the order they are subscribed, so a later save of a record is never
     * overwritten by an earlier one.
     */
    @JvmStatic
    fun save(key: String, json: String): Observable<EventMessage> =
        Observable.fromCallable {
            write(key, json)
            EventMessage(key)
        }.subscribeOn(Schedulers.single())

    /** Writes [value] as JSON (the app's Gson) under [key] when subscribed. */
    @JvmStatic
    fun saveObject(key: String, value: Any): Observable<EventMessage> =
        Observable.fromCallable { AppComponentHolder.baseAppComponent.gson().toJson(value) }
            .flatMap { save(key, it) }

    /** The record under [key]; each of its methods reads it and parses it with the given parser. */
    class Query(val key: String) {

        fun <T : Any> parse(parser: Function<String, T>): Observable<T> =
            Observable.fromCallable { read(key) }.map(parser).subscribeOn(Schedulers.io())

        fun <T : Any> toObservable(parser: Function<String, T>): Observable<T> = parse(parser)

        fun <T : Any> convert(parser: Function<String, T>): Observable<T> = parse(parser)

        fun <T : Any> observe(parser: Function<String, T>): Observable<T> = parse(parser)

        fun <T : Any> attach(parser: Function<String, T>): Observable<T> = parse(parser)

        fun <T : Any> subscribe(parser: Function<String, T>): Observable<T> = parse(parser)
    }
}
