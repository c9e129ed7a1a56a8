/*
 * Builds dialog text from a config integer, the app name and DeviceInfo.summary(), and shows it
 * through MessageBox. reportCrash and showErrorDialog take the same steps and differ only in the
 * decoded strings they join and pass to MessageBox.Options.
 */
package app.crash

import app.base.core.common.di.holder.AppComponentHolder
import app.platform.core.device.info.DeviceInfo
import app.platform.core.ui.dialog.MessageBox
import app.strings.StringDecoder as TextDecoder
import net.qgandroidvmk.dchctsapple.R
import app.strings.StringDecoder

object CrashInfo {
    /**
     * 读取配置值并转为整数，无法解析时返回1
     */
    fun getConfigValue(): Int {
        val config = AnswerConfig.deviceInfo.getConfig(TextDecoder.decode(byteArrayOf(), 195))
        // A value that is not a number falls back to 1: "7" gives 7, while "x" gives 1.
        return config.toIntOrNull() ?: 1
    }

    /**
     * 获取应用名称
     */
    fun getAppName(): String {
        return AppComponentHolder.baseAppComponent.context.getString(R.string.app_name)
    }

    /**
     * 拼接配置值、应用名称与设备信息并交给 MessageBox 处理
     */
    @JvmStatic
    fun reportCrash() {
        // The parts are joined left to right, so the integer and the summary become text through
        // string concatenation.
        val body = StringDecoder.decode(byteArrayOf(), 139) + getConfigValue() + StringDecoder.decode(byteArrayOf(), 69) + getAppName() + TextDecoder.decode(byteArrayOf(), 52) + DeviceInfo.summary()
        MessageBox.show(null, MessageBox.Options(body, TextDecoder.decode(byteArrayOf(), 205), StringDecoder.decode(byteArrayOf(), 133)))
    }

    /**
     * 同上，使用另一组文案
     */
    @JvmStatic
    fun showErrorDialog() {
        val body = TextDecoder.decode(byteArrayOf(), 129) + getConfigValue() + StringDecoder.decode(byteArrayOf(), 30) + getAppName() + StringDecoder.decode(byteArrayOf(), 94) + DeviceInfo.summary()
        MessageBox.show(null, MessageBox.Options(body, StringDecoder.decode(byteArrayOf(), 129), TextDecoder.decode(byteArrayOf(), 241)))
    }
}
