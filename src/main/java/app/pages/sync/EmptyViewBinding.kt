package app.pages.sync

import io.reactivex.rxjava3.disposables.Disposable as DisposableHandle
import app.strings.StringDecoder
import io.reactivex.rxjava3.functions.Consumer as ValueConsumer

internal object EmptyViewBinding : ValueConsumer<DisposableHandle> {
    override fun accept(handle: DisposableHandle) {
        StepProvider.getLogger()
            .info(StringDecoder.decode(byteArrayOf(), 92))
    }
}
