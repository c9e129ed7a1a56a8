package app.config.loader

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import app.gold.popup.LoadingDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StatusCallback(private val scope: LifecycleCoroutineScope, private val liveData: MutableLiveData<Boolean>, private val request: LoadingDialogFragment) : (Int) -> Unit, LoadingHost {
    override val loadingFlag: MutableLiveData<Boolean> get() = liveData
    override val dialog: LoadingDialogFragment get() = request

    override fun invoke(status: Int) {
        if (status == -1) {
            scope.launch(Dispatchers.Default) {
                ConfigLoadTask(this@StatusCallback).run(this)
            }
        }
    }
}
