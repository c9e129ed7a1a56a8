/*
 * Observes LiveData-style values and asks the SdkInitializer host to prepare the SDK with a fixed
 * argument whenever a value arrives.
 */
package app.navigation

import app.data.function.Slot
import app.strings.StringDecoder as TextDecoder
import app.navigation.SdkInitializer as ResultHandler
import androidx.lifecycle.Observer

class ResultObserver<T>(private val host: ResultHandler) : Observer<T> {
    override fun onChanged(data: T) {
        // The value is treated as a Slot, and only null is ignored.
        if ((data as Slot<*>?) != null) {
            host.prepareSdk(TextDecoder.decode(byteArrayOf(), 214))
        }
    }
}
