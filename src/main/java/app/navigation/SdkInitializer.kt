/*
 * Prepares an SDK once its prerequisites hold and records when that happened, through one shared
 * instance. prepareSdk checks, unless told to be silent, that a current stack entry and an app
 * config both exist, then stores a timestamp, notifies and clears any pending result callback and
 * cancels any pending job. networkDelay reads connectivity and a stored value to pick a wait time.
 * initSdk suspends for that long before calling prepareSdk silently, so the delayed path skips the
 * checks.
 */
package app.navigation

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import app.strings.StringDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder as BuilderDecoder
import app.crash.LogUtil
import app.prefs.PrefsStore
import app.data.function.Action
import app.ad.listener.QueryBuilder
import app.network.api.AppConfigManager
import app.base.core.common.di.holder.AppComponentHolder

class SdkInitializer private constructor() {

    /**
     * Pending listener told true on the next successful prepareSdk, then cleared so it fires at
     * most once per assignment.
     */
    var resultCallback: Action<Boolean>? = null
    /**
     * Pending job cancelled and cleared by the next successful prepareSdk.
     */
    var job: Job? = null

    fun prepareSdk(tag: String, isSilent: Boolean = false): Boolean {
        val logTag = StringDecoder.decode(byteArrayOf(), 30)
        val builder = StringBuilder()
        BuilderDecoder.decode(byteArrayOf(), 137, builder, tag)
        LogUtil.info(logTag, builder.append(StringDecoder.decode(byteArrayOf(), 42)).append(isSilent).toString())
        // Silent calls skip the readiness checks
        if (!isSilent) {
            // Non-silent preparation needs both a current stack entry and a loaded config; missing
            // either logs and returns false without touching the callback, job or timestamp.
            val cached = QueryBuilder.getInstance().stack.current()
            var result = false
            if (cached == null) {
                LogUtil.info(
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 203),
                    StringDecoder.decode(byteArrayOf(), 135)
                )
            } else {
                if (AppConfigManager.getInstance().config != null) {
                    result = true
                } else {
                    LogUtil.info(
                        StringDecoder.decode(byteArrayOf(), 222),
                        StringDecoder.decode(byteArrayOf(), 100)
                    )
                }
            }
            if (result) {
            } else {
                return false
            }
        }
        LogUtil.info(StringDecoder.decode(byteArrayOf(), 250), ObfuscatedStringDecoder.decode(byteArrayOf(), 193))
        // Only reached on success; stores the wall-clock time in milliseconds under a fixed key.
        PrefsStore.get().kv.encode(
            StringDecoder.decode(byteArrayOf(), 146),
            System.currentTimeMillis()
        )
        if (resultCallback != null) {
            resultCallback!!.accept(true)
            resultCallback = null
        }
        if (job != null) {
            job!!.cancel()
            job = null
        }
        return true
    }

    // 0 when offline, otherwise a delay chosen from the stored value
    val networkDelay: Long
        get() {
            val context: Context =
                AppComponentHolder.baseAppComponent.context()
            var hasActiveNetwork = false
            try {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // From API 29 the active network's capabilities decide; older versions fall back
                // to the deprecated NetworkInfo connected flag.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val activeNetwork = connectivityManager.activeNetwork
                    val networkCapabilities =
                        connectivityManager.getNetworkCapabilities(activeNetwork)
                    if (networkCapabilities != null) {
                        // Checks cellular, then Wi-Fi, then Ethernet, stopping at the first
                        // transport found; null capabilities leave the result false.
                        var networkMask =
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        if (!networkMask) {
                            networkMask = networkMask or networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        }
                        if (!networkMask) {
                            networkMask = networkMask or networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        }
                        hasActiveNetwork = networkMask
                    }
                } else {
                    val activeNetworkInfo = connectivityManager.activeNetworkInfo
                    hasActiveNetwork = activeNetworkInfo?.isConnected ?: false
                }
            } catch (e: Exception) {
                // Any failure while querying leaves hasActiveNetwork false, so the delay becomes
                // 0.
                e.printStackTrace()
            }
            return if (hasActiveNetwork) {
                val latency = PrefsStore.get().kv.decodeLong(
                    StringDecoder.decode(byteArrayOf(), 39),
                    0
                )
                // A missing stored value decodes as 0, so it also yields 10000; for example 500
                // gives 10000 and 1500 gives 3000.
                if (latency < 1000) {
                    10000
                } else {
                    3000
                }
            } else 0
        }

    internal suspend fun initSdk() {
        val delay = networkDelay
        LogUtil.info(
            ObfuscatedStringDecoder.decode(byteArrayOf(), 95),
            ObfuscatedStringDecoder.decode(byteArrayOf(), 253) + delay
        )
        // delay takes milliseconds, so online waits are 10 s or 3 s and offline runs prepareSdk at
        // once; cancelling the calling coroutine during the wait skips prepareSdk.
        delay(delay)
        prepareSdk(ObfuscatedStringDecoder.decode(byteArrayOf(), 109), true)
    }

    companion object {
        /**
         * Created on first access of instance, using Kotlin's default synchronized lazy mode; the
         * private constructor leaves this as the only way to obtain one.
         */
        val instanceLazy = lazy { SdkInitializer() }
        val instance: SdkInitializer by instanceLazy

        init {
            StringDecoder.decode(byteArrayOf(), 70)
        }
    }
}
