package app.feature.impl.step.sensor.gold

import com.mc.cpyr.running.common.bank.GoldType
import java.util.concurrent.ConcurrentHashMap

/**
 * The gold settings per gold type (round interval in seconds, status: 0 = on) as the gold config
 * gives them; a type without settings has none here ([config] and [status] are null).
 */
class GoldConfigManager private constructor() {

    private val configs = ConcurrentHashMap<GoldType, ItemConfig>()

    fun update(type: GoldType, config: ItemConfig) {
        configs[type] = config
    }

    fun config(type: GoldType): ItemConfig? = configs[type]

    fun status(type: GoldType): Int? = configs[type]?.status()

    class ItemConfig(private val interval: Long, private val status: Int) {

        fun interval(): Long = interval

        fun status(): Int = status
    }

    companion object {
        @JvmStatic
        val instance: GoldConfigManager by lazy { GoldConfigManager() }
    }
}
