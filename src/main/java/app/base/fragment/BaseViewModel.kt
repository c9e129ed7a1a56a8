/*
 * Runs suspend blocks in viewModelScope, so they are cancelled when the view model is cleared.
 * Failures are caught and printed, not rethrown.
 */
package app.base.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

open class BaseViewModel:ViewModel(){

    fun <T> launch(
        block: suspend () -> T
    ) = viewModelScope.launch {
        kotlin.runCatching {
            block()
        }.onFailure {
            it.printStackTrace()
        }
    }
}
