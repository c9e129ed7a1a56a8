package app.navigation

import app.message.model.ApiResponse2 as ApiResponse
import app.strings.StringDecoder as TextDecoder
import app.navigation.SdkInitializer as ResultHandler
import androidx.lifecycle.Observer as oooO00Oo

class CompletionObserver<T>(private val host: ResultHandler) : oooO00Oo<T> {
    override fun onChanged(data: T) {
        if ((data as ApiResponse<*>?) != null) {
            host.prepareSdk(TextDecoder.decode(byteArrayOf(), 210))
        }
    }
}
