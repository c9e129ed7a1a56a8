package app.kinetic.config

import app.core.FeatureFlags
import app.kinetic.sdk.core.config.ConfigCenter
import app.kinetic.sdk.core.config.SdkInitializer
import com.vimedia.core.kinetic.api.Constant.CFGTYPE

/**
 * The SDK component's switches: a module is on when the SDK started with it; "online" for a config
 * kind (by its [ConfigMapper] index) when the config center holds that config.
 */
class CfgCodeChecker : FeatureFlags {

    override fun isOnlineEnabled(id: Int): Boolean {
        val center = ConfigCenter.getInstance()
        return when (id) {
            ConfigMapper.toCfgTypeIndex(CFGTYPE.CTYPE_AD) -> center.adConfig != null
            ConfigMapper.toCfgTypeIndex(CFGTYPE.CTYPE_MM) -> center.mmConfig != null
            else -> false
        }
    }

    override fun isAnalyticsEnabled(id: Int): Boolean = SdkInitializer.config?.options?.analytics == true

    override fun isCrashReportEnabled(id: Int): Boolean = SdkInitializer.config?.options?.crashReport == true

    override fun isPushEnabled(id: Int): Boolean = SdkInitializer.config?.options?.push == true
}
