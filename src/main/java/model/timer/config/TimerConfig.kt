/*
 * Holds a countdown duration and an auto-restart flag as a TimedState, and reloads the duration
 * from the GGL gold config on each refresh.
 */
package model.timer.config

import app.ad.dialog.TimedState
import com.mc.cpyr.running.common.bank.GoldType
import app.config.loader.AnswerConfig as ConfigManager
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

data class TimerConfig(
    var durationSeconds: Int = 30,
    var autoRestart: Boolean = false
) : TimedState() {
    
    override fun refresh() {
        super.refresh()
        // If findGoldConfig returns null, the duration is reset to 30 instead of keeping its
        // previous value.
        durationSeconds = ConfigManager.findGoldConfig(GoldType.GGL)?.count ?: 30
    }
    
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 248)).append(durationSeconds)
            .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 105)).append(autoRestart)
        return BuilderDecoder.decode(byteArrayOf(), 171, builder)
    }
}
