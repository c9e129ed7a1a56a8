package app.console

import app.base.core.common.storage.kv.store.KeyValueStore
import java.util.concurrent.Callable

/** The time kept under [key] in the app's key-value store, labelled against the delay [delay] ([TimestampLabeler]). */
class DelayStatusSource(private val delay: Long, private val key: String) : Callable<String> {
    override fun call(): String = TimestampLabeler(delay, key).apply(KeyValueStore.getLongAsync(key, 0L).blockingGet())
}
