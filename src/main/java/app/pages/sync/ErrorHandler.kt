/*
 * Logs the failure message and then still registers the sensor, so sensor startup goes ahead
 * without any restored state.
 */
package app.pages.sync

import app.strings.StringDecoder as TextDecoder
import io.reactivex.rxjava3.functions.Consumer

internal class ErrorHandler(val provider: StepProvider) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        StepProvider.getLogger().error(TextDecoder.decode(byteArrayOf(), 9) + e.message + "]")
        provider.registerSensor()
    }
}
