/*
 * Turns each countdown tick into remaining seconds, stores them in PrefsStore.pendingValue and
 * pushes an MM:SS string to PrefsStore.cache; at zero it also writes 1 to the key-value store and
 * sets rewardVideoModuleAchieved.
 */
package app.prefs2

import app.component2.KvStore
import app.strings.StringDecoder as TextDecoder

class CountdownTickAction(private val endTime: Long) : (Long) -> Unit {
    override fun invoke(tick: Long) {
        // With endTime 100 and tick 0, rest is 99, giving 1 minute and 39 seconds, shown as 01:39.
        var rest = ((endTime - 1) - tick)
        PrefsStore.pendingValue = rest
        var minuteLeft = rest / 60
        var secondLeft = rest - minuteLeft * 60
        var timeStr = secondLeft.let { timeStr ->
            if (timeStr < 10) "0${timeStr}" else timeStr.toString()
        }
        var hour = minuteLeft.toLong().let { timeStr ->
            if (timeStr < 10) "0${timeStr}" else timeStr.toString()
        }
        // Both parts are zero only when rest is exactly 0, at tick endTime - 1.
        if (secondLeft == 0L && minuteLeft == 0L) {
            KvStore.getInstance().kv.encode(TextDecoder.decode(byteArrayOf(), 32), 1)
            PrefsStore.rewardVideoModuleAchieved = true
        }
        PrefsStore.cache.update("${hour}:${timeStr}")
    }
}
