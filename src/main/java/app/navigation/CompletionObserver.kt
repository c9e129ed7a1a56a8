/*
 * Observes LiveData-style values and asks the SdkInitializer host to prepare the SDK with a fixed
 * argument whenever a value arrives.
 */
package app.navigation

import app.message.model.ApiResponse2 as ApiResponse
import app.strings.StringDecoder as TextDecoder
import app.navigation.SdkInitializer as ResultHandler
import androidx.lifecycle.Observer

class CompletionObserver<T>(private val host: ResultHandler) : Observer<T> {
    override fun onChanged(data: T) {
        // Only null values are ignored. The response content is never inspected.
        if ((data as ApiResponse<*>?) != null) {
            host.prepareSdk(TextDecoder.decode(byteArrayOf(), 210))
        }
    }
}
