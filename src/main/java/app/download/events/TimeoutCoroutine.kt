package app.download.events

import app.crash.LogUtil
import app.strings.StringDecoder
import app.lock.ForceShowActivity
import kotlinx.coroutines.delay
import app.strings.StringDecoder as TextDecoder

suspend fun timeoutCoroutine(activity: ForceShowActivity, interval: Long) {
    delay(interval)
    LogUtil.info(StringDecoder.decode(byteArrayOf(), 252), TextDecoder.decode(byteArrayOf(), 210))
    activity.finish()
}
