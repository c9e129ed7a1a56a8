/*
 * Creates PhraseViewModel for a ViewModelProvider; any requested class that is neither
 * PhraseViewModel nor one of its supertypes makes it throw IllegalArgumentException.
 */
package app.phrase.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.strings.StringDecoder

class PhraseViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PhraseViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST") return PhraseViewModel() as T
        }
        throw IllegalArgumentException(StringDecoder.decode(ByteArray(0), 20))
    }
}
