/*
 * Reacts to SdkBootstrap's ready flag. A true value dispatches an ActionConsumer for AdManager at
 * most once and registers the primary and secondary handlers with AdRegistry.
 */
package app.init2

import androidx.lifecycle.Observer
import app.ad.core.load.registry.AdRegistry
import app.ad.preload.core.task.ActionConsumer
import app.ad.action.AdManager
import app.ad.preload.core.task.PrimaryAdHandler
import app.ad.preload.core.task.SecondaryAdHandler
import app.base.core.sdk.thread.pool.executor.AppExecutors
import app.strings.StringDecoder as oOoOoO0O

/**
 * SDK 就绪后只启动一次广告管理，并注册两个广告处理器
 */
object FlagObserver : Observer<Boolean> {

    override fun onChanged(t: Boolean) {
        val prepared = t
        if (prepared) {
            val manager = AdManager.instance
            // compareAndSet lets only the first true value start the consumer, so later true
            // values skip the dispatch.
            if (manager.initialized.compareAndSet(false, true)) {
                AppExecutors.getInstance().dispatcher.dispatch(ActionConsumer(manager))
            }

            // These registrations run on every true value, not just the first.
            AdRegistry.getInstance().register(oOoOoO0O.decode(byteArrayOf(), 77), PrimaryAdHandler())
            AdRegistry.getInstance().register(oOoOoO0O.decode(byteArrayOf(), 216), SecondaryAdHandler())
        }

    }
}
