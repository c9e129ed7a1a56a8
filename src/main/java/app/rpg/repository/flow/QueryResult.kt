package app.rpg.repository.flow

import android.util.Log

/** The answer of a local query of [RpgRepository]: its [value], or the [message] of its failure. */
class QueryResult<T>(val value: T?, val message: String?) {

    fun isSuccess(): Boolean = message == null

    /** Logs why the query failed. */
    fun handleFailure() {
        Log.w(QueryResult::class.java.simpleName, message.toString())
    }
}
