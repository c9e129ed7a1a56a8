/*
 * Acts as the status callback for a dialog-backed scope and as the LoadingHost given to
 * ConfigLoadTask, exposing the LiveData and dialog it was built with. The companion's load builds
 * the dialog and its scope, then passes them a new callback.
 */
package app.config.loader

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.gold.popup.LoadingDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StatusCallback(private val scope: LifecycleCoroutineScope, private val liveData: MutableLiveData<Boolean>, private val request: LoadingDialogFragment) : (Int) -> Unit, LoadingHost {
    override val loadingFlag: MutableLiveData<Boolean> get() = liveData
    override val dialog: LoadingDialogFragment get() = request

    override fun invoke(status: Int) {
        // Only status -1 starts the task; every other status is ignored.
        if (status == -1) {
            scope.launch(Dispatchers.Default) {
                ConfigLoadTask(this@StatusCallback).run(this)
            }
        }
    }

    companion object {
        /** Loads the coin record and the reward config as the config gate does, from [fragment]'s page (none while a load runs). */
        fun load(fragment: Fragment, tag: String) {
            // compareAndSet checks and sets in one atomic step, so calls racing here start at most
            // one load.
            if (!AnswerConfig.loading.compareAndSet(false, true)) {
                return
            }
            val dialog = LoadingDialogFragment()
            dialog.createScope(fragment.childFragmentManager, tag)
                .launch(StatusCallback(fragment.viewLifecycleOwner.lifecycleScope, MutableLiveData(), dialog))
        }
    }
}
