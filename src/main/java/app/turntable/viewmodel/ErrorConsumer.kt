/*
 * Logs a failed load's message after a fixed prefix, where a null message appends "null", then
 * resets playRecord to the default record.
 */
package app.turntable.viewmodel

import io.reactivex.rxjava3.functions.Consumer
import app.strings.StringDecoder as ObfuscatedStringDecoder

class ErrorConsumer<T : Throwable>(val viewModel: TurntableViewModel) : Consumer<T> {
    override fun accept(e: T) {
        viewModel.view.error(ObfuscatedStringDecoder.decode(byteArrayOf(), 178) + e.message)
        viewModel.playRecord.oo00O0OO(viewModel.defaultConfig())
    }
}
