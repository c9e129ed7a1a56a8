package app.pages.sync

import app.reactive.disposables.DisposableHandle
import app.strings.StringDecoder
import io.reactivex.rxjava3.functions.Consumer as ValueConsumer

internal object EmptyViewBinding : ValueConsumer<DisposableHandle> {
    override fun accept(handle: DisposableHandle) {
        StepProvider.getLogger()
            .info(StringDecoder.decode(byteArrayOf(), 92))
    }
}
