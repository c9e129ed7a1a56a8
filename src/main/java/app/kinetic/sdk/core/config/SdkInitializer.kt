package app.kinetic.sdk.core.config

import android.content.Context
import com.vimedia.core.kinetic.jni.CoreNative

/** Starts the SDK once: keeps its config, registers its config listener and asks for the channel config. */
object SdkInitializer {

    @Volatile
    var config: SdkConfig? = null
        private set

    @Volatile
    var context: Context? = null
        private set

    val isStarted: Boolean get() = config != null

    @JvmStatic
    @Synchronized
    fun start(context: Context, config: SdkConfig) {
        if (isStarted) return
        this.context = context.applicationContext
        this.config = config
        config.listener?.let { ConfigCenter.getInstance().configListeners.add(it) }
        CoreNative.nativeUpdateMMChl()
    }
}
