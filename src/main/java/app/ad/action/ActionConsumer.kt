/*
 * Turns an observed API response into SDK setup and a broadcast share object. When the response
 * holds an AppConfig with an sdkConfig, it copies the platform and app key into a ShareConfig,
 * stores the unit, placement and scene ids on the Registry singleton, and posts a resolved display
 * mode to DisplayModeManager. If either level is missing, it logs and falls back to a ShareConfig
 * built from a fixed decoded string. On every path the share is then filled from SdkBootstrap and
 * the message config, posted to the Registry listeners inside a Slot, and FragmentLoader loads
 * BooleanLogger.
 */
package app.ad.action

import app.bootstrap.SdkBootstrap
import app.config.bean.AppConfig
import app.crash.LogUtil
import app.data.function.Slot
import app.fragment2.FragmentLoader
import app.fragment2.Registry
import app.message.model.ApiResponse2 as ApiResponse
import app.share.model.AppConfig as ShareConfig
import app.strings.StringDecoder as StringCipher
import support.display.DisplayModeManager
import androidx.lifecycle.Observer
import app.strings.StringDecoder

class ActionConsumer<T>(val adManager: AdManager) : Observer<ApiResponse<T?>?> {
    override fun onChanged(apiResp: ApiResponse<T?>?) {
        // A null response also gives null here, but data of any type other than AppConfig makes
        // the cast throw ClassCastException.
        val appConfig = apiResp?.data as AppConfig?
        var share: ShareConfig? = null
        if (appConfig == null) {
            LogUtil.info(
                StringDecoder.decode(byteArrayOf(), 130),
                StringDecoder.decode(byteArrayOf(), 215)
            )
        } else {
            val sdkConfig = appConfig.sdkConfig
            if (sdkConfig == null) {
                LogUtil.info(
                    StringCipher.decode(byteArrayOf(), 44),
                    StringDecoder.decode(byteArrayOf(), 51)
                )
            } else {
                share = ShareConfig(sdkConfig.platform)
                share.appKey = sdkConfig.appKey
                Registry.getInstance().unitId = sdkConfig.unitId
                Registry.getInstance().placementId = sdkConfig.placementId
                Registry.getInstance().sceneId = sdkConfig.sceneId
                // Modes other than 0 and 2 fall back to 1
                val mode = when (sdkConfig.mode) {
                    0 -> 0
                    2 -> 2
                    else -> 1
                }
                val displayManager = DisplayModeManager.getInstance()
                val value = displayManager.resolve(mode)
                displayManager.current.post(value)
            }
        }
        // The share is still null exactly when appConfig or its sdkConfig was missing, so the code
        // below always runs with a non-null share.
        if (share == null) {
            share = ShareConfig(StringDecoder.decode(byteArrayOf(), 148))
        }
        LogUtil.info(
            StringCipher.decode(byteArrayOf(), 80),
            StringDecoder.decode(
                byteArrayOf(),
                98
            ) + share.toString()
        )

        val instance: SdkBootstrap = SdkBootstrap.instance
        share.title = instance.lsn
        share.subtitle = instance.appVersion
        share.url = instance.channel
        share.summary = instance.projectId
        share.type = instance.appId
        // In the fallback path appConfig may be null, and the safe calls then leave appIdInfo
        // null.
        share.appIdInfo = appConfig?.msgCfg?.baiduConfig
        val factory = Registry.getInstance()
        // The Registry ids are written earlier in this same call, before this Slot is posted.
        factory.listeners.post(Slot(0, StringDecoder.decode(byteArrayOf(), 196), share))
        FragmentLoader.getInstance().load(BooleanLogger)
    }
}
