/*
 * Serves the group chat's data as cold flows: the session list from the API, and messages and
 * counts from the database DAO, each fetched only when its flow is collected. Every flow here
 * except isMuted turns a thrown exception into a Failure with its message. Mute state lives only
 * in memory: setMuted sets one flag for all groups, leaveGroup records a group id, and isMuted
 * reads both when collected.
 */
package com.mc.cpyr.rgp.model.repo.impl

import app.groupchat.flows.GroupChatDataSource
import app.message.model.Message2
import app.message.model.SessionInfo
import app.net.logging.RedPackApi
import com.mc.cpyr.rgp.model.data.MsgReadState
import com.mc.cpyr.rgp.model.source.local.db.AppDataBase
import core.common.data.model.wrapper.resource.Resource
import core.common.data.model.wrapper.resource.Resource.Failure
import core.common.data.model.wrapper.resource.Resource.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/** The red-packet group chat: sessions from [api], messages kept in [db]. */
class GroupChatImpl(val api: RedPackApi, val db: AppDataBase) : GroupChatDataSource {

    /**
     * Volatile so that a flag written by setMuted on one thread is seen by an isMuted collected on
     * another.
     */
    @Volatile
    private var muted = false
    /**
     * Guarded by locking on the set itself in both leaveGroup and isMuted. Nothing in this class
     * removes an entry, so a left group stays muted for the life of this object.
     */
    private val leftGroups = mutableSetOf<String>()

    override suspend fun getMembers(): Flow<Resource<List<SessionInfo>>> = flow {
        val response = api.getSession("")
        // Both checks must pass for a Success. Otherwise the response message becomes the Failure.
        if (response.isOk() && response.hasData()) {
            emit(Success(response.data!!))
        } else {
            emit(Failure(response.message))
        }
    }.catch { emit(Failure(it.message)) }

    override fun leaveGroup(groupId: String) {
        synchronized(leftGroups) { leftGroups.add(groupId) }
    }

    override fun setMuted(muted: Boolean) {
        this.muted = muted
    }

    override fun isMuted(groupId: String): Flow<Resource<Boolean>> = flow {
        // For example, after setMuted(false) and leaveGroup("g1"), isMuted("g1") emits true and
        // isMuted("g2") emits false.
        emit(Success(muted || synchronized(leftGroups) { groupId in leftGroups }))
    }

    /**
     * Falls back to a new Message2 when the DAO finds no default row, so this never returns null.
     */
    override fun getDao(): Message2 = db.getDao().findDefault() ?: Message2()

    override suspend fun listMessages(
        convId: String,
        start: Int,
        end: Int,
        limit: Int
    ): Flow<Resource<List<Message2>>> = flow<Resource<List<Message2>>> {
        // The limit is applied after the whole range is loaded. A limit of 0 gives an empty list,
        // and a negative limit makes take throw, which catch turns into a Failure.
        emit(Success(db.getDao().findRange(convId, start, end).take(limit)))
    }.catch { emit(Failure(it.message)) }

    override suspend fun countMessages(start: Int, end: Int): Flow<Resource<Int>> = flow<Resource<Int>> {
        emit(Success(db.getDao().countBetween(start, end)))
    }.catch { emit(Failure(it.message)) }

    override suspend fun countUnread(convId: String): Flow<Resource<Int>> = flow<Resource<Int>> {
        // Counts in memory: it loads every message under convId and counts those whose isRead is
        // still DEFAULT's 0.
        emit(Success(db.getDao().findByKey(convId).count { it.isRead == MsgReadState.DEFAULT.state }))
    }.catch { emit(Failure(it.message)) }
}
