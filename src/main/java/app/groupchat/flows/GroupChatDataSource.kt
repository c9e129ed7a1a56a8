/*
 * Declares a group chat's data operations: member lookup, leaving, muting, and message listing and
 * counting. Most results arrive as flows wrapping values in Resource.
 */
package app.groupchat.flows

import kotlinx.coroutines.flow.Flow
import core.common.data.model.wrapper.resource.Resource
import app.message.model.Message2
import app.message.model.SessionInfo

interface GroupChatDataSource {

    suspend fun getMembers(): Flow<Resource<List<SessionInfo>>>

    fun leaveGroup(groupId: String)

    fun setMuted(muted: Boolean)

    fun isMuted(groupId: String): Flow<Resource<Boolean>>
    /**
     * Returns a Message2 directly rather than through a Resource flow.
     */
    fun getDao(): Message2

    suspend fun listMessages(
        convId: String,
        start: Int,
        end: Int,
        limit: Int
    ): Flow<Resource<List<Message2>>>

    suspend fun countMessages(
        start: Int,
        end: Int
    ): Flow<Resource<Int>>

    suspend fun countUnread(
        convId: String
    ): Flow<Resource<Int>>
}
