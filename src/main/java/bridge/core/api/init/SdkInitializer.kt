package bridge.core.api.init

import android.app.Application
import android.content.Context
import com.vimedia.core.kinetic.jni.CoreNative

/**
 * Starts the ad SDK for the app: first with the base context while the Application attaches, then
 * with the created Application, when the SDK asks its config center for the ad config. Each step
 * runs once.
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
        CoreNative.nativeUpdateADCfg()
    }
}
