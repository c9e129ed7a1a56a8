/*
 * Parses a text answer as JSON and wraps it in a one-item Observable, the form a flatMap step
 * takes.
 */
package app.common.core.reward.config

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/** Reads the weather answer's text as JSON. */
object ItemMapper : Function<String, ObservableSource<JsonElement>> {
    /**
     * A parse failure throws inside apply, so the stream ends with that error and emits nothing.
     */
    override fun apply(t: String): ObservableSource<JsonElement> =
        Observable.just(JsonParser.parseString(t))
}
