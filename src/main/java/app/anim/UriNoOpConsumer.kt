/*
 * Singleton Rx Consumer that accepts each emitted Uri and discards it.
 */
package app.anim

import android.net.Uri
import io.reactivex.rxjava3.functions.Consumer

/**
 * [Consumer] 实现，不做任何事情。
 */
object UriNoOpConsumer : Consumer<Uri> {
    override fun accept(uri: Uri) {
        // Explicit no-op
    }
}
