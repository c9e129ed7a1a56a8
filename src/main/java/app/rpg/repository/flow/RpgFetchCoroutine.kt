/*
 * Sends a login request built from the three constructor strings and emits the result to the
 * collector. On success the session, UI event value and group chat mute flag are updated before
 * Success is emitted. Otherwise a Failure carries the response message.
 */
package app.rpg.repository.flow

import app.message.model.UserInfo2 as UserProfile
import core.common.data.model.wrapper.resource.Resource.Failure
import core.common.data.model.wrapper.resource.Resource.Success
import app.ui.events.UiEvents
import kotlinx.coroutines.flow.FlowCollector

class RpgFetchCoroutine(
    private val repository: RpgRepository,
    private val requestKey: String,
    private val requestType: String,
    private val requestValue: String,
) {
    suspend operator fun invoke(collector: FlowCollector<ResponseHandler>) {
        val api = repository.getChatApi()
        val request = UserProfile(requestKey, requestType, requestValue).toJson()
        val response = api.wxLogin(request)
        // An ok response without data also emits Failure.
        if (response.isOk() && response.hasData()) {
            // These updates run before the emit, so collectors see Success only after the state is
            // stored.
            repository.getRemoteService().saveSession(response.data!!)
            UiEvents.events.value = response.data!!.redTicket
            repository.getGroupChat().setMuted(response.data!!.isNewUser)
            collector.emit(Success(response.data!!))
        } else {
            collector.emit(Failure(response.message))
        }
    }
}
