/*
 * View model that adds a lazily fetched viewModelScope and two request events. showMessage and
 * clearMessage post TaggedString values that SharedViewModelFragment turns into showing or hiding
 * loading.
 */
package app.ui.mvvm.base

import app.model.tag.TaggedString
import o0OOOO0O.o00oOO.o0000oO
import androidx.lifecycle.viewModelScope

abstract class MessageViewModel : BaseViewModel() {
    private val scopeLazy: Lazy<kotlinx.coroutines.CoroutineScope> = lazy { viewModelScope }
    val scope get() = scopeLazy.value

    val finishRequest = o0000oO<Boolean>()
    val messageRequest = o0000oO<TaggedString>()

    fun showMessage(message: String) = messageRequest.oo00O0OO(TaggedString(true, message))

    fun clearMessage() = messageRequest.oo00O0OO(TaggedString(false, ""))
}
