package app.bootstrap

import common.store.kv.KvStore

/** Reads how often the app was started and when it was first started, as SdkBootstrap counts them in [KvStore]. */
object LaunchTracker {

    const val KEY_LAUNCH_COUNT = "launch_count"
    const val KEY_FIRST_LAUNCH = "first_launch_at"

    class Snapshot(val launchCount: Int, val firstLaunchAt: Long) {

        /** True during the first start (the count already includes the start in progress). */
        fun isFirstLaunch(): Boolean = launchCount <= 1
    }

    fun snapshot(): Snapshot = Snapshot(
        KvStore.getInt(KEY_LAUNCH_COUNT, 0),
        KvStore.getLong(KEY_FIRST_LAUNCH, 0L)
    )
}
