package app.pages.sync

import app.strings.StringDecoder as TextDecoder
import reactive.functions.ValueConsumer

internal object ThrowableLogger : ValueConsumer<Throwable> {
    override fun accept(throwable: Throwable) {
        StepProvider.getLogger()
            .error(TextDecoder.decode(byteArrayOf(), 48) + throwable.message + "]")
    }
}
