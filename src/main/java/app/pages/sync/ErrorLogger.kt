/*
 * An error consumer that only logs the throwable's message between a fixed prefix and a closing
 * bracket.
 */
package app.pages.sync

import app.strings.StringDecoder as TextDecoder
import io.reactivex.rxjava3.functions.Consumer

internal object ErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        StepProvider.getLogger()
            .error(TextDecoder.decode(byteArrayOf(), 94) + throwable.message + "]")
    }
}
