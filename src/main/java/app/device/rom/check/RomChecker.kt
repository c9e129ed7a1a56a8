package app.device.rom.check

import android.os.Build
import java.util.Locale

/** Tells which vendor ROM the device runs, from Build.MANUFACTURER and Build.BRAND. */
object RomChecker {

    class RomInfo(val name: String, val version: String)

    private fun maker(vararg names: String): Boolean {
        val manufacturer = Build.MANUFACTURER.orEmpty().lowercase(Locale.ROOT)
        val brand = Build.BRAND.orEmpty().lowercase(Locale.ROOT)
        return names.any { manufacturer.contains(it) || brand.contains(it) }
    }

    @JvmStatic fun isHuawei(): Boolean = maker("huawei", "honor")
    @JvmStatic fun isEmui(): Boolean = isHuawei()
    @JvmStatic fun isXiaomi(): Boolean = maker("xiaomi", "redmi")
    @JvmStatic fun isMiui(): Boolean = isXiaomi()
    @JvmStatic fun isOppo(): Boolean = maker("oppo", "realme", "oneplus")
    @JvmStatic fun isVivo(): Boolean = maker("vivo", "iqoo")

    /** True on one of the vendor ROMs above. */
    @JvmStatic fun isRom(): Boolean = isHuawei() || isXiaomi() || isOppo() || isVivo()

    @JvmStatic fun isSpecialRom(): Boolean = isRom()

    /** Vendor ROMs that need a pause before an activity is finished without animation. */
    @JvmStatic fun needsFinishDelay(): Boolean = isHuawei()

    @JvmStatic
    fun getRomName(): String = when {
        isHuawei() -> "EMUI"
        isXiaomi() -> "MIUI"
        isOppo() -> "COLOROS"
        isVivo() -> "FUNTOUCH"
        else -> Build.MANUFACTURER.orEmpty()
    }

    @JvmStatic
    fun romInfo(): RomInfo = RomInfo(getRomName(), Build.DISPLAY.orEmpty())
}
