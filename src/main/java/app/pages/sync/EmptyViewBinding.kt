/*
 * A subscription hook that only writes a fixed info line to the StepProvider logger and does not
 * keep the handle.
 */
package app.pages.sync

import io.reactivex.rxjava3.disposables.Disposable
import app.strings.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

internal object EmptyViewBinding : Consumer<Disposable> {
    override fun accept(handle: Disposable) {
        StepProvider.getLogger()
            .info(StringDecoder.decode(byteArrayOf(), 92))
    }
}
