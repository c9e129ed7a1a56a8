/*
 * Reads SdkBootstrap state and the RemoteConfig map to turn an ad slot into a boolean, then logs
 * that decision together with the slot's network and the current active state before returning it.
 */
package app.config2

import app.data.function.Transformer
import ad.state.AdSlot
import app.bootstrap.SdkBootstrap
import app.base.core.sdk.config.RemoteConfig
import com.kits.core.base.util.log.EventBuilder
import app.strings.StringDecoder as oO0oo0OO
import app.strings.StringDecoder as oOoOoO0O

/**
 * 结果仅在 SDK 开启且处于活动状态、并且远程配置项为空或为 0 时为 true；每次判断都会记录日志
 */
object DebugFlagMapper : Transformer<AdSlot, Boolean> {
    override fun apply(t: AdSlot): Boolean {

        val slot: AdSlot = t

        var result = true
        if (SdkBootstrap.isEnabled && SdkBootstrap.isActive()) {
            val name: String = oO0oo0OO.decode(byteArrayOf(), 45)
            //取到配置项
            val config: Map<String, String>? = RemoteConfig.getConfigMap()
            // A missing map, missing key, empty text or non-numeric text all become 0. For
            // example, "2" makes the result false, while "abc" throws NumberFormatException, is
            // caught, and leaves the result true.
            val value: Int = config?.get(name)?.takeIf { it.isNotEmpty() }?.let {
                try {
                    Integer.parseInt(it)
                } catch (ex: Exception) {
                    return@let 0
                }
            } ?: 0
            if (value != 0) {
                result = false
            }
        } else {
            // A disabled or inactive SDK gives false without reading the config at all.
            result = false
        }
        EventBuilder.log(
            oOoOoO0O.decode(byteArrayOf(), 228) + result + oO0oo0OO.decode(byteArrayOf(), 157)
                    + slot.network + oO0oo0OO.decode(byteArrayOf(), 225)
                    + SdkBootstrap.isActive()
        )

        return result
    }
}
