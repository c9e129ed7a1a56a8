package app.pages.sync

import app.strings.StringDecoder as TextDecoder
import reactive.functions.ValueConsumer

internal object ErrorLogger : ValueConsumer<Throwable> {
    override fun accept(throwable: Throwable) {
        StepProvider.getLogger()
            .error(TextDecoder.decode(byteArrayOf(), 94) + throwable.message + "]")
    }
}
