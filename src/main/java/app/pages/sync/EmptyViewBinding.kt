package app.pages.sync

import app.reactive.disposables.DisposableHandle
import app.strings.StringDecoder
import reactive.functions.ValueConsumer

internal object EmptyViewBinding : ValueConsumer<DisposableHandle> {
    override fun accept(handle: DisposableHandle) {
        StepProvider.getLogger()
            .info(StringDecoder.decode(byteArrayOf(), 92))
    }
}
