/*
 * Emits one Failure with a fixed decoded message when a flow errors.
 */
package app.groupchat.flows

import kotlinx.coroutines.flow.FlowCollector
import core.common.data.model.wrapper.resource.Resource
import core.common.data.model.wrapper.resource.Resource.Failure
import app.strings.StringDecoder

/**
 * The throwable itself is never inspected.
 */
suspend fun errorHandlerLambda(collector: FlowCollector<Resource<Any>>, it: Throwable) =
    collector.emit(Failure(StringDecoder.decode(byteArrayOf(), 147)))
