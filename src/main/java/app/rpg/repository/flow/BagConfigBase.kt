package app.rpg.repository.flow

import app.message.model.DeviceInfo
import core.common.data.model.wrapper.resource.Resource.Failure
import core.common.data.model.wrapper.resource.Resource.Success
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of [RpgRepository.loadGroupChats]: asks the server for this device's chat sessions
 * and emits them (or the failure's message).
 */
fun BagConfigBase(repository: RpgRepository): suspend FlowCollector<Any?>.() -> Unit = {
    val response = repository.getChatApi().getSession(DeviceInfo().toJson())
    if (response.isOk() && response.hasData()) {
        emit(Success(response.data!!))
    } else {
        emit(Failure<Any?>(response.message))
    }
}
