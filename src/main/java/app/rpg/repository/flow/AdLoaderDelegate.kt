package app.rpg.repository.flow

import app.message.model.DeviceInfo
import app.ui.events.UiEvents
import core.common.data.model.wrapper.resource.Resource.Failure
import core.common.data.model.wrapper.resource.Resource.Success
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of [RpgRepository.observeRpgData]: signs in as a guest with this device's facts,
 * keeps the user's session and red-ticket count, and emits the user (or the failure's message).
 */
fun AdLoaderDelegate(repository: RpgRepository): suspend FlowCollector<Any?>.() -> Unit = {
    val response = repository.getChatApi().guestLogin(DeviceInfo().toJson())
    if (response.isOk() && response.hasData()) {
        val user = response.data!!
        repository.getRemoteService().saveSession(user)
        UiEvents.events.post(user.redTicket)
        emit(Success(user))
    } else {
        emit(Failure<Any?>(response.message))
    }
}
