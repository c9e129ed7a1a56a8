/*
 * Turns a thrown error into a Failure value for the flow. The throwable's message is logged under
 * a decoded tag only when the logging check passes.
 */
package app.rpg.repository.flow

import app.ads.AdManager
import com.kits.core.base.util.log.EventBuilder
import core.common.data.model.wrapper.resource.Resource.Failure
import app.strings.StringDecoder
import app.strings.StringDecoder as TextDecoder
import kotlinx.coroutines.flow.FlowCollector

class RpgErrorCoroutine {
    suspend operator fun invoke(collector: FlowCollector<ResponseHandler>, cause: Throwable) {
        if (AdManager.isLoggable(1)) {
            EventBuilder.forTag("${TextDecoder.decode(byteArrayOf(), 138)}${FlowCollector::class.java.simpleName}")
                .log(cause.message?.toString())
        }
        // The original cause is not passed on, so collectors only ever see the fixed decoded
        // message, whatever was thrown.
        collector.emit(
            Failure(
                StringDecoder.decode(
                    byteArrayOf(),
                    74
                )
            )
        )
    }
}
