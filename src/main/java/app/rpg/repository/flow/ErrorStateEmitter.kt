package app.rpg.repository.flow

import core.common.data.model.wrapper.resource.Resource.Failure as ErrorState
import com.kits.core.base.util.log.EventBuilder
import app.ads.AdManager
import app.strings.StringDecoder
import kotlinx.coroutines.flow.FlowCollector

// Logs the failure when the flag is enabled, then emits an error state.
suspend fun <T> FlowCollector<ErrorState<T>>.ErrorStateEmitter(th: Throwable) {
    if (AdManager.isEnabled(1)) {
        EventBuilder.create(StringDecoder.decode(byteArrayOf(), 5) + FlowCollector::class.java.simpleName).log(th.message?.toString())
    }
    emit(ErrorState(message = StringDecoder.decode(byteArrayOf(), 110)))
}
