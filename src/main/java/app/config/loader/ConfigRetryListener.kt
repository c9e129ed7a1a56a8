/*
 * Acts as an Int callback: a value of -1 posts the stored name to the state LiveData from an IO
 * coroutine, and any other value is ignored.
 */
package app.config.loader

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import app.gold.popup.LoadingDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

 class ConfigRetryListener(
    private val scope: LifecycleCoroutineScope,
    private val name: String,
    private val state: MutableLiveData<String>,
    private val host: LoadingDialogFragment
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        if (value == -1) {
            scope.launch(Dispatchers.IO) {
              state.postValue(name)
            }
        }
    }
}
