/*
 * Reads a group's members from the GroupChatImpl database by group id and emits them as Success,
 * or a Failure with a decoded message.
 */
package app.groupchat.flows

import com.mc.cpyr.rgp.model.repo.impl.GroupChatImpl
import kotlinx.coroutines.flow.FlowCollector
import core.common.data.model.wrapper.resource.Resource
import core.common.data.model.wrapper.resource.Resource.Failure
import core.common.data.model.wrapper.resource.Resource.Success
import app.strings.StringDecoder as ObfuscatedStringDecoder

suspend fun groupMembersLambda(collector: FlowCollector<Resource<Any>>, that: GroupChatImpl, groupId: String) {
    val c = that.db.groupMemberDao().getByGroupId(groupId)
    // An empty member list is reported as Failure, not as an empty Success.
    if (c.isNotEmpty()) {
        collector.emit(Success(c))
    } else {
        collector.emit(Failure(ObfuscatedStringDecoder.decode(byteArrayOf(), 31)))
    }
}
