/*
 * Process-wide singleton that starts the underlying SDK once and reacts to config results.
 * getInstance lazily creates the single AdSdk. init guards SdkInitializer.initialize with an
 * atomic flag. setSdkInitializerHandler only stores the Application for later readers.
 * ConfigListener logs every result and, for two config types, schedules a config load on the main
 * thread. It does so when the result was SUCCESS or the matching queue has nothing to peek at.
 */
package app.sdk

import android.app.Application
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import java.util.concurrent.atomic.AtomicBoolean
import bridge.core.api.init.SdkInitializer
import bridge.core.api.init.callback.ConfigResultCallback
import app.device.util.StorageDirectory
import app.log.logInfo
import app.ad.listener.DefaultLabel
import app.ad.listener.QueryBuilder
import ad.state.AdSlotList
import app.ad.config.loadConfig
import app.ad.config.loadConfigCoroutine
import app.network.client.launchBlock
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * SDK 單例管理，負責初始化與配置載入。
 */
class AdSdk private constructor() {

    /**
     * Turned from false to true once by compareAndSet in init and never reset, so repeated or
     * concurrent init calls start the SDK only once.
     */
    private val initialized = AtomicBoolean(false)

    /** The Application the SDK starts with, kept from its attach (before it is created). */
    @Volatile
    var application: Application? = null
        private set

    fun setSdkInitializerHandler(application: Application) {
        this.application = application
    }

    fun init(application: Application) {
        if (initialized.compareAndSet(false, true)) {
            SdkInitializer.initialize(application)
        }
    }

    inner class ConfigListener : ConfigResultCallback {
        override fun onConfigResult(type: CFGTYPE?, code: CFGCODE?) {
            StorageDirectory.logInfo(ObfuscatedStringDecoder.decode(byteArrayOf(), 183), StringDecoder.decode(byteArrayOf(), 133) + type + StringDecoder.decode(byteArrayOf(), 104) + code)
            if (type != null) {
                // The branch is chosen by the enum's ordinal, so reordering the CFGTYPE constants
                // changes which loader runs. Ordinals other than 0 and 1, and a null type, do
                // nothing beyond the log.
                when (type.ordinal) {
                    1 -> {
                        val success = code === CFGCODE.SUCCESS
                        DefaultLabel.logInfo(ObfuscatedStringDecoder.decode(byteArrayOf(), 231), ObfuscatedStringDecoder.decode(byteArrayOf(), 240) + success)
                        // A failed result still starts loadConfig when peek on stack returns null.
                        // A failure with an entry present starts nothing.
                        if (success || QueryBuilder.DEFAULT.getInstance().stack.peek() == null) {
                            val block: suspend () -> Unit = { loadConfig() }
                            // Launches the block with the default start mode (mask 2).
                            GlobalScope.launch(Dispatchers.Main) { launchBlock(block) }
                        }
                    }
                    0 -> {
                        val success = code === CFGCODE.SUCCESS
                        DefaultLabel.logInfo(ObfuscatedStringDecoder.decode(byteArrayOf(), 23), StringDecoder.decode(byteArrayOf(), 250) + success)
                        // Same rule as the branch above, but it checks pending and starts
                        // loadConfigCoroutine.
                        if (success || QueryBuilder.DEFAULT.getInstance().pending.peek() == null) {
                            val block: suspend () -> Unit = { loadConfigCoroutine() }
                            GlobalScope.launch(Dispatchers.Main) { launchBlock(block) }
                        }
                    }
                }
            }
        }
    }

    /** The ad positions of the loaded ad config; null before it has loaded. */
    fun getAdManager(): AdSlotList? = QueryBuilder.instance.currentEntry()

    companion object {
        // Kotlin's lazy is synchronized by default, so concurrent first calls to getInstance share
        // one AdSdk.
        private val instance = lazy { AdSdk() }

        init {
            // Decoded once at class load; the result is not kept.
            ObfuscatedStringDecoder.decode(byteArrayOf(), 155)
        }

        fun getInstance(): AdSdk = instance.value
    }
}
