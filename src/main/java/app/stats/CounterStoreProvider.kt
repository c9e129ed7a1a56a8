package app.stats

import app.base.core.common.storage.kv.store.KeyValueStore
import app.base.core.di.TaskRunner
import java.util.concurrent.Callable
import java.util.concurrent.Future

/** The counts the app keeps in its key-value store ([KeyValueStore]), read on the task runner's background thread. */
object CounterStoreProvider {

    @JvmStatic
    fun get(): CounterStoreProvider = this

    /** The count kept under [key]; [default] when none is kept. */
    fun readCount(key: String, default: Int = 0): Future<Int> =
        TaskRunner.get().submit(Callable { KeyValueStore.getInt(key, default) })
}
