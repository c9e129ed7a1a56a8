package app.trigger.ta

import app.config.bean.ConfigStore
import app.deeplink.pool.rebuild.CountLimitRecorder

/** The TA scene's showing limits, from the scene settings (block "b"). */
class Config : CountLimitRecorder.AbstractConfig() {
    override fun getRawValue(): String = ConfigStore.config?.bSetting?.displayRule() ?: ""

    override fun getDailyLimit(): Int = ConfigStore.config?.bSetting?.dailyLimit() ?: 0
}
