package model.timer.config

import app.ad.dialog.TimedState
import com.mc.cpyr.running.common.bank.GoldType
import app.config.loader.ConfigManager
import app.util.builder.codec.BuilderDecoder
import app.util.text.codec.core.ObfuscatedStringDecoder
import support.strings.StringDecoder

data class TimerConfig(
    var durationSeconds: Int = 30,
    var autoRestart: Boolean = false
) : TimedState() {
    
    override fun refresh() {
        super.refresh()
        durationSeconds = ConfigManager.findGoldConfig(GoldType.GGL)?.count ?: 30
    }
    
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 248)).append(durationSeconds)
            .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 105)).append(autoRestart)
        return BuilderDecoder.appendTo(byteArrayOf(), 171, builder)
    }
}
