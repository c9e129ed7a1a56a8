/*
 * Keeps one shared registry of popup features, keyed by the rank of each feature's helper.
 * Construction registers fifteen fixed feature instances in order, and getHandler looks one up by
 * rank. Because register stores by rank, a later feature with the same rank replaces an earlier
 * one, so the order in the init block decides which one stays. The single instance is built lazily
 * on the first getInstance call.
 */
package app.popup.manager

import app.cleanup.popup.model.ApkUselessPopupScenes
import app.cleanup.popup.model.AppRemovePopupScenes
import app.cleanup.popup.model.BatteryLevelPopupScenes
import app.cleanup.popup.model.CatonPopupScenes
import app.cleanup.popup.model.CleanPopupScene
import app.cleanup.popup.model.WelfareConfig as ColoredTextPopup
import app.cleanup.popup.model.InstallPopupScenes
import app.cleanup.popup.model.KeywordHighlightCard
import app.cleanup.popup.model.PhoneSpeedPopupScenes as PhoneSpeedPopupTasks
import app.cleanup.popup.model.PowerReminderPopupScenes
import app.cleanup.popup.model.RamTaskDataProvider
import app.cleanup.popup.model.RechargeOutPopupTask
import app.cleanup.popup.model.RechargePopupScenes
import app.feature.scenes.impl.ui.popup.manager.model.WechatCleanPopupScenes as WechatCleanScenes
import app.cleanup.popup.model.WifiConnectScenes
import app.ad.listener.AdLoader

class FeatureRegistry {

    var navigator: AdLoader? = null
    /**
     * This is declared above the init block, and Kotlin runs initializers in textual order, so it
     * exists before register runs. Placed below init, it would still be null during registration.
     */
    val handlersLazy = lazy { mutableMapOf<Int, FeatureFragment>() }
    val handlers: MutableMap<Int, FeatureFragment>
        get() = handlersLazy.value

    init {
        this.register(ColoredTextPopup())
        this.register(BatteryLevelPopupScenes())
        this.register(CatonPopupScenes())
        this.register(PhoneSpeedPopupTasks())
        this.register(PowerReminderPopupScenes())
        this.register(RamTaskDataProvider())
        this.register(RechargePopupScenes())
        this.register(RechargeOutPopupTask())
        this.register(WechatCleanScenes())
        this.register(CleanPopupScene())
        this.register(WifiConnectScenes())
        this.register(ApkUselessPopupScenes())
        this.register(InstallPopupScenes())
        this.register(AppRemovePopupScenes())
        this.register(KeywordHighlightCard())
    }

    /**
     * Returns null when no feature is registered under rank n.
     */
    fun getHandler(n: Int): FeatureFragment? {
        return handlers[n]
    }

    fun register(fragment: FeatureFragment) {
        // getHelper builds and caches each feature's helper here, so every createHelper runs while
        // the registry is constructed.
        handlers[fragment.getHelper().rank] = fragment
    }

    companion object {
        init {
            // XOR-chained string decoding; the result is discarded
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 18).toByte()
            String(bytes, Charsets.UTF_8)
        }

        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls to getInstance share
         * a single registry.
         */
        val instanceLazy = lazy { FeatureRegistry() }

        fun getInstance(): FeatureRegistry {
            return instanceLazy.value
        }
    }
}
