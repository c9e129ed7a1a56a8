package app.fragment2

import app.data.function.Slot
import app.share.model.AppConfig
import app.share.model.LifecycleListener
import shared.collection.SimpleMap
import shared.core.state.values.FloatStateProvider
import common.state.BindingState
import app.strings.StringDecoder as ByteStringDecoder

class Registry {

    companion object {
        private val lazyInstance = lazy {
            Registry()
        }

        @get:JvmName("instanceValue")
        val instance: Registry
            get() = lazyInstance.value

        @JvmStatic
        fun getInstance(): Registry = lazyInstance.value

        /** The registry, as the feed code names it. */
        val current: Registry
            get() = lazyInstance.value

        // Decoded at class load; the result is not used.
        init {
            ByteStringDecoder.decode(byteArrayOf(), 21)
        }
    }

    val listeners = BindingState<Slot<AppConfig>>()

    // Touches the shared provider so that it is set up before the registry.
    init {
        FloatStateProvider.instance.floatState
    }

    private var entries: MutableMap<String, LifecycleListener> = SimpleMap()
    var dirty: Boolean = false
    var enabled = true

    var maxSize = 1
    var timeoutMillis = 3 * 60 * 1000L
    var retries = 3

    operator fun get(key: String): LifecycleListener? {
        return entries[key]
    }

    fun put(key: String, value: LifecycleListener): Registry {
        entries[key] = value
        return this
    }

    val current: AppConfig?
        get() = listeners.getOrNull()?.payload

    /** The news config (the same as [current]). */
    fun getConfig(): AppConfig? = current

    /** The landing pages' font size level (0 regular, 1 large, 2 extra large). */
    var fontSize = 0

    /** Whether content items of the shunted kind are shown. */
    var shuntDisplay = false

    /** The ad unit, placement and scene the app config's sdk block names (set by app.ad.action.ActionConsumer). */
    var unitId: String? = null
    var placementId: String? = null
    var sceneId: String? = null

}
