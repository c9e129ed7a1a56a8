/*
 * Adapts an Int callback for a startup wait step into coroutine resumption: it logs the step name
 * with the received code, then resumes.
 */
package app.startup.flow

import app.data.function.Action
import app.navigation.PermissionRequester
import com.vellafen.openlib.ui.SimpleStartupActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import app.strings.StringDecoder

// 协程结果消费者类
class ContinuationConsumer(
    val owner: SimpleStartupActivity.WaitStep,
    val continuation: Continuation<Boolean>
) : Action<Int> {
    override fun accept(t: Int) {
        PermissionRequester.instance.log(
            StringDecoder.decode(byteArrayOf(), 104) + owner.step.name + StringDecoder.decode(byteArrayOf(), 239) + t
        )
        // The result is always true, whatever code arrived, so the waiting step simply proceeds.
        continuation.resume(true)
    }
}
