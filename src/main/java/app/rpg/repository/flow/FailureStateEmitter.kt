package app.rpg.repository.flow

import core.common.data.model.wrapper.resource.Resource.Failure as ErrorState
import com.kits.core.base.util.log.EventBuilder
import app.ads.AdManager
import kotlinx.coroutines.flow.FlowCollector
import app.strings.StringDecoder as StringCodec

// Logs the failure when the flag is enabled, then emits an error state.
suspend fun <T> FlowCollector<ErrorState<T>>.FailureStateEmitter(th: Throwable) {
    if (AdManager.isEnabled(1)) {
        EventBuilder.create(StringCodec.decode(byteArrayOf(), 116) + FlowCollector::class.java.simpleName).log(th.message?.toString())
    }
    emit(ErrorState(StringCodec.decode(byteArrayOf(), 186)))
}
