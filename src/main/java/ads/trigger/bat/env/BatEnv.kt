package ads.trigger.bat.env

import app.base.core.common.storage.kv.store.KeyValueStore
import app.config.bean.ConfigStore
import app.deeplink.pool.rebuild.CountLimitRecorder
import com.kits.core.base.util.log.EventBuilder
import com.tz.scenes.impl.manager.event.TaEvent
import com.tz.scenes.store.SceneStore
import kotlinx.coroutines.rx3.await

/**
 * The battery scene's environment: [batSettingsLazy] counts and limits its showings
 * ([CountLimitRecorder] over [BatConfig] and [BatRepository]), [setPendingCount] keeps the count of
 * showings waiting, [checkIntervalPassed] holds the scene back until the engine's interval has
 * passed since it last showed.
 */
object BatEnv {

    private const val KEY_PENDING = "bat_pending_count"

    @JvmField
    internal val batSettingsLazy: Lazy<CountLimitRecorder> = lazy {
        CountLimitRecorder(BatConfig(), BatRepository(), EventBuilder.create("BatEnv"))
    }

    fun setPendingCount(count: Int) {
        SceneStore.get().kv.encode(KEY_PENDING, count)
    }

    /** Throws when less than the scene engine's interval has gone by since the battery scene last showed. */
    suspend fun checkIntervalPassed() {
        val lastShown = KeyValueStore.instance.getLongAsync(BatRepository.TIME_KEY, 0L).await()
        if (lastShown <= 0L) return
        val passedSeconds = Math.abs(System.currentTimeMillis() - lastShown) / 1000
        val interval = TaEvent.getIntervalSeconds()
        if (passedSeconds < interval) {
            throw IllegalStateException("bat interval: $passedSeconds s of $interval s passed")
        }
    }

    /** The battery scene's limits, from the ad settings (block "b"). */
    internal class BatConfig : CountLimitRecorder.AbstractConfig() {
        override fun getRawValue(): String = ConfigStore.config?.bSetting?.displayRule() ?: ""

        override fun getDailyLimit(): Int = ConfigStore.config?.bSetting?.dailyLimit() ?: 0
    }

    /** Where the battery scene's counts and its last showing time are kept. */
    internal class BatRepository : CountLimitRecorder.HomeEnvBase() {
        override val countKey: String = "bat_display_count"
        override val dailyKey: String = "bat_daily_count"
        override val timeKey: String = TIME_KEY
        override val baseKey: String = "bat_show_count"

        companion object {
            const val TIME_KEY = "bat_display_time"
        }
    }
}
