package app.data.core

import app.strings.StringDecoder as ObfuscatedStringDecoder
import common.android.util.helper.AndroidUtils
import common.state.BindingState

class AppState private constructor() {
    /**
     * 状态变化
     */
    @JvmField val stateFlag: BindingState<Boolean> = BindingState(false)

    /**
     * 开启状态
     */
    @JvmField var enabled = true

    /** The environment the app runs in (see EnvironmentProvider). */
    @Volatile var environment: String? = null

    /** Whether the screen adaptation was set up (null: not yet). */
    val adaptFlag = java.util.concurrent.atomic.AtomicReference<Boolean?>()

    companion object {
        @JvmField
        val instanceLazy: Lazy<AppState> = AndroidUtils.lazyValue { AppState() }

        init {
            ObfuscatedStringDecoder.decode(byteArrayOf(), 23)
        }

        /**
         * 单例获取
         */
        fun getInstance(): AppState {
            return instanceLazy.value
        }

        fun get(): AppState = getInstance()
    }

    /** Whether the console log is open (the debug console's switch). */
    @JvmField var logOpen = false
}
