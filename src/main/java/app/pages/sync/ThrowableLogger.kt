/*
 * An error consumer that logs the throwable's message between a fixed prefix and a closing bracket
 * and does nothing else.
 */
package app.pages.sync

import app.strings.StringDecoder as TextDecoder
import io.reactivex.rxjava3.functions.Consumer

internal object ThrowableLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        StepProvider.getLogger()
            .error(TextDecoder.decode(byteArrayOf(), 48) + throwable.message + "]")
    }
}
