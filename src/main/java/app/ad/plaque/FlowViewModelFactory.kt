/*
 * Returns a new FlowViewModel when the requested class is FlowViewModel or one of its supertypes,
 * such as ViewModel; any other class throws IllegalArgumentException.
 */
package app.ad.plaque

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.strings.StringDecoder

class FlowViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(t: Class<T>): T {
        if (t.isAssignableFrom(FlowViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return FlowViewModel() as T
        }

        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 141))
    }
}
