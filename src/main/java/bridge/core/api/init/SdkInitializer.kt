package bridge.core.api.init

import android.app.Application
import android.content.Context
import app.kinetic.sdk.core.config.ConfigCenter
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import com.vimedia.core.kinetic.jni.CoreNative

/**
 * Starts the ad SDK for the app: first with the base context while the Application attaches, then
 * with the created Application, when it hands the SDK's config results (0 channel, 1 ad) to the
 * app's config center and asks for the ad config. Each step runs once.
 */
object SdkInitializer {

    @Volatile
    var application: Application? = null
        private set

    @Volatile
    var baseContext: Context? = null
        private set

    @Volatile
    var isInitialized: Boolean = false
        private set

    @JvmStatic
    @Synchronized
    fun initialize(application: Application, context: Context) {
        if (baseContext != null) return
        this.application = application
        this.baseContext = context
    }

    @JvmStatic
    @Synchronized
    fun initialize(application: Application) {
        if (isInitialized) return
        this.application = application
        isInitialized = true
        CoreNative.setConfigCallback { type, config ->
            ConfigCenter.getInstance().onConfigLoaded(if (type == 1) CFGTYPE.CTYPE_AD else CFGTYPE.CTYPE_MM, config)
        }
        CoreNative.nativeUpdateADCfg()
    }
}
