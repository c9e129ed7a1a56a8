/*
 * Starts an ad load for a dialog fragment only when NetworkUpdateScheduler.enabled is true;
 * otherwise it sends an event and passes a string resource to StringDecoder instead. The load runs
 * as a LoadTask on a TaskRunner tied to the given LifecycleOwner, and the task forwards each Int
 * that the fragment's loadAd result emits to the caller's callback.
 */
package app.ui.dialog4

import android.app.Application
import app.base.core.common.di.holder.AppComponentHolder as AppComponentProvider
import app.base.core.di.TaskRunner
import com.kits.core.base.util.log.EventBuilder
import app.base.ui.BaseDialogFragment
import app.strings.StringDecoder as StringInvoker
import app.strings.StringDecoder
import app.common.lib.core.update.NetworkUpdateScheduler
import androidx.lifecycle.LifecycleOwner
import androidx.fragment.app.FragmentManager
import lib.common.task.subscribe
import net.qgandroidvmk.dchctsapple.R

class AdLoader constructor(
    var params: LifecycleOwner
) {
    val application: Application = AppComponentProvider.baseAppComponent.application()
    /**
     * This is created once from params at construction, so assigning params later does not rebuild
     * it.
     */
    var taskRunner = TaskRunner(params)

    fun load(
        fragment: BaseDialogFragment,
        host: FragmentManager,
        key: String,
        callback: (Int) -> Unit
    ) {
        if (!NetworkUpdateScheduler.enabled) {
            val event = EventBuilder.create(StringDecoder.decode(byteArrayOf(), 189))
            event.send(StringDecoder.decode(byteArrayOf(), 7))
            val message = application.getString(R.string.uu6)
            StringInvoker.decode(byteArrayOf(), 57, message, message)
        } else {
            // The property is read once into a local, so execute gets a single snapshot of the
            // var.
            val taskRunner = taskRunner
            taskRunner.execute(LoadTask(fragment, host, key, callback))
        }
    }

    class LoadTask(
        private val fragment: BaseDialogFragment,
        private val host: FragmentManager,
        private val key: String,
        private val callback: (Int) -> Unit
    ) : Runnable {

        override fun run() {
            // The callback runs for every emitted value, not only the first.
            fragment.loadAd(host, key).subscribe { value: Int ->
                callback.invoke(value)
            }
        }
    }

    companion object
}
