package app.bootstrap

import common.store.kv.PrefStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

/** Stores the time of the SDK's first start under [key] when no time is stored yet (-1). */
class SessionTimestampMapper(private val key: String) : Function<Long, CompletableSource> {

    override fun apply(stored: Long): CompletableSource =
        if (stored < 0L) PrefStore.rx().putLong(key, System.currentTimeMillis()) else Completable.complete()
}

/** Logs that the session time is stored. */
object SessionSyncedAction : () -> Unit {
    override fun invoke() {
        SdkBootstrap.getLogger().info("session time stored: " + SdkBootstrap.getStoredTimestamp().blockingGet())
    }
}
