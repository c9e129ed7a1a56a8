/*
 * Periodically checks whether three pieces of configuration have loaded and, for each one still
 * absent, schedules the worker that loads it. isActive combines the three checks, so the worker
 * reports active only while at least one is missing. doWork repeats each check independently, so
 * one pass can start up to three loaders. Each loader is started on the IO dispatcher with a
 * staggered delay of 0, 1 and 2 seconds.
 */
package app.proxy.delay

import app.ad.listener.QueryBuilder
import app.console.constants.ConsoleConstants
import app.core.flag.ActivatableBase
import app.log.LogHelper
import app.network.api.AppConfigManager
import app.strings.StringDecoder
import com.vellafen.api.manager.worker.ProxyWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.strings.StringDecoder as StringCipher

/**
 * AppConfig 缓存检测元素
 *
 *  此类作用：
 *      1. 负责定时检测 [AppConfigManager] 配置的加载的合法性
 *      2. 若配置信息未加载成功，则启动相应的加载 Worker
 */
class ConfigCheckWorker: ActivatableBase() {

    companion object {

        init {
            // The decoded value is discarded; the call runs only for its side effects.
            StringDecoder.decode(byteArrayOf(), 232)
        }
    }

    /**
     * 检测 一级配置信息是否已加载
     */
    fun isPrimaryConfigMissing(): Boolean {

        // A null config and a loaded config whose isOk() is false both count as missing.
        return AppConfigManager.getInstance().config.let { response ->

            (response == null || !response.isOk())
        }
    }

    /**
     * 检测 二级配置信息是否已加载
     */
    fun isSecondaryConfigMissing(): Boolean {

        // Missing here means the stack has no current entry, not a failed response.
        return QueryBuilder.getInstance().stack.current() == null
    }

    /**
     * 检测 三级配置信息是否已加载
     */
    fun isTertiaryConfigMissing(): Boolean {

        // Applies the same null-or-not-ok rule as the primary check, this time to appVersions.
        return AppConfigManager.getInstance().appVersions.let { response ->

            response == null || !response.isOk()
        }
    }

    /**
     * Returns 30000 ms (30 s) for every value of i, so the interval never changes.
     */
    override fun getDelay(i: Int): Long {

        return 30000L
    }

    override fun isActive(): Boolean {

        return isPrimaryConfigMissing() || isSecondaryConfigMissing() || isTertiaryConfigMissing()
    }

    /**
     * Returns true whether or not any loader was started.
     */
    override suspend fun doWork(): Boolean {

        if (isPrimaryConfigMissing()) {

            LogHelper.logInfo(ConsoleConstants.CHANNEL, StringCipher.decode(byteArrayOf(), 29), StringDecoder.decode(byteArrayOf(), 100))

            withContext(Dispatchers.IO) {

                ProxyWorker.startDelayed(CacheRefreshWorker::class.java, TimeUnit.SECONDS.toMillis(0))
            }
        }

        if (isSecondaryConfigMissing()) {

            LogHelper.logInfo(ConsoleConstants.CHANNEL, StringDecoder.decode(byteArrayOf(), 40), StringCipher.decode(byteArrayOf(), 42))

            withContext(Dispatchers.IO) {

                ProxyWorker.startDelayed(HourlyCheckWorker::class.java, TimeUnit.SECONDS.toMillis(1))
            }
        }

        if (isTertiaryConfigMissing()) {

            LogHelper.logInfo(ConsoleConstants.CHANNEL, StringDecoder.decode(byteArrayOf(), 9), StringCipher.decode(byteArrayOf(), 139))

            withContext(Dispatchers.IO) {

                ProxyWorker.startDelayed(VersionSyncWorker::class.java, TimeUnit.SECONDS.toMillis(2))
            }
        }

        return true
    }
}
