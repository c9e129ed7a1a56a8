package app.download.events

import android.os.Build
import app.config.bean.ConfigStore
import app.config.bean.getBSetting
import ad.settings.AdLoadRequest
import app.device.rom.check.RomChecker

object PermissionChecker {
    @JvmStatic
    fun isAutoStartAllowed(): Boolean {
        val config: AdLoadRequest? = ConfigStore.config?.getBSetting()
        var setting = when {
            RomChecker.isHuawei() -> config?.getSettingA()
            RomChecker.isOppo() -> config?.getSettingB()
            RomChecker.isVivo() -> config?.getSettingC()
            RomChecker.isXiaomi() -> config?.getSettingD()
            else -> null
        }

        setting?.let {
            // 每一位对应一个系统版本, '1' 表示允许
            val adr = it.toCharArray()
            val adrType = when (Build.VERSION.SDK_INT) {
                in Int.MIN_VALUE until Build.VERSION_CODES.N -> 0
                Build.VERSION_CODES.N, Build.VERSION_CODES.N_MR1 -> 1
                Build.VERSION_CODES.O, Build.VERSION_CODES.O_MR1 -> 2
                Build.VERSION_CODES.P -> 3
                Build.VERSION_CODES.Q -> 4
                else -> 4 + Build.VERSION.SDK_INT - Build.VERSION_CODES.Q
            }
            if (adrType >= 0 && adrType < adr.size) {
                return adr[adrType] == '1'
            }
        }
        //没有可用配置时, OPPO和华为返回false, 其他返回true
        return !RomChecker.isOppo() && !RomChecker.isHuawei()
    }
}
