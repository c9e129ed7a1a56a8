/*
 * Holds one shared instance that lazily builds the network API, session service, Room database and
 * group-chat source, and wraps server and database calls as cold Flows. Nothing runs until a
 * collector subscribes. Each flow does its work on Dispatchers.IO through flowOn and reports the
 * outcome as a success or failure wrapper. A catch operator after each builder handles thrown
 * exceptions. The first use of getGroupChat also builds the chat API and the database.
 */
package app.rpg.repository.flow

import androidx.room.Room
import app.base.core.common.di.holder.AppComponentHolder
import core.common.data.model.wrapper.resource.Resource.Failure as FailureState
import core.common.data.model.wrapper.resource.Resource.Success as SuccessState
import app.groupchat.flows.GroupChatDataSource
import app.common.data.Resource as DataResource
import app.message.model.AdRequest
import app.message.model.Message2
import app.message.model.RewardInfo
import app.message.model.RedTicketInfo
import app.message.model.UserCredentials
import app.message.model.UserInfo
import app.net.api.SessionRepository
import app.net.logging.ApiHolder
import app.net.logging.RedPackApi
import app.ui.events.UiEvents
import com.mc.cpyr.rgp.model.repo.impl.GroupChatImpl
import com.mc.cpyr.rgp.model.data.MsgType
import com.mc.cpyr.rgp.model.source.local.db.AppDataBase
import core.common.data.model.wrapper.resource.Resource
import app.strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RpgRepository {

    companion object RpgRepositoryHolder {
        /**
         * Kotlin's default lazy is synchronized, so two threads calling getInstance at the same
         * moment still get the same repository.
         */
        private val instanceLazy = lazy { RpgRepository() }

        fun getInstance(): RpgRepository {
            return instanceLazy.value
        }
    }

    private val remoteServiceLazy: Lazy<SessionRepository> = lazy {
        SessionRepository
    }

    private val chatApiLazy: Lazy<RedPackApi> = lazy {
        ApiHolder.apiLazy.value
    }

    /**
     * The database is built on the first read of databaseLazy.value. Multi-instance invalidation
     * lets other instances of this database see table changes. Destructive migration drops and
     * recreates the tables when no migration path exists, so stored messages are lost on such an
     * upgrade.
     */
    internal val databaseLazy: Lazy<AppDataBase> = lazy {
        Room.databaseBuilder(
            AppComponentHolder.baseAppComponent.application(),
            AppDataBase::class.java,
            StringDecoder.decode(byteArrayOf(), 73)
        ).enableMultiInstanceInvalidation()
            .fallbackToDestructiveMigration()
            .build()
    }

    private val groupChatLazy: Lazy<GroupChatDataSource> = lazy {
        // Reading this value also forces chatApiLazy and databaseLazy, so creating the group-chat
        // source can open the database.
        GroupChatImpl(getChatApi(), databaseLazy.value)
    }

    fun getRemoteService(): SessionRepository {
        return remoteServiceLazy.value
    }

    fun getGroupChat(): GroupChatDataSource {
        return groupChatLazy.value
    }

    fun getChatApi(): RedPackApi {
        return chatApiLazy.value
    }

    /** The queued bot messages of the chat. */
    fun messageDao(): MessageQueueSource = MessageQueueSource(this)

    /**
     * The emitting block is an AdLoaderDelegate bound to this repository, and its upstream work
     * runs on IO.
     */
    fun observeRpgData(): Flow<*> {
        return flow(
            AdLoaderDelegate(this)
        ).catch { FailureStateEmitter<Any?>(it) }.flowOn(Dispatchers.IO)
    }

    fun sendGroupMessage(chatId: String, text: String): Flow<Resource<RewardInfo>> {
        return flow<Resource<RewardInfo>> {
            val api = getChatApi()
            val adRequest = AdRequest(chatId, text).toJson()
            val response = api.quickAward(adRequest)
            // A result counts as success only when the response is ok and carries data. The data!!
            // calls below depend on hasData meaning the data is non-null.
            if (response.isOk() && response.hasData()) {
                // Publish the new red ticket count before emitting the result
                UiEvents.events.post(response.data!!.redTicket)
                emit(SuccessState(response.data!!))
            } else {
                // When the server refuses or returns no data, the server's message is passed on
                // rather than an exception being thrown.
                emit(FailureState(response.message))
            }
        }.catch { handleErrorThree(it) }.flowOn(Dispatchers.IO)
    }

    /** The user's red-pack wallet (red tickets, withdraw tiers and history), as the server serves it. */
    fun query(): Flow<DataResource<RedTicketInfo>> {
        return flow {
            val response = getChatApi().getWallet(UserCredentials().toJson())
            if (response.isOk() && response.hasData()) {
                // This flow reports its outcome with DataResource status constants instead of
                // Success or Failure. Its catch also emits an ERROR that carries the exception
                // message, so collectors never receive the exception itself.
                emit(DataResource(response.data, DataResource.SUCCESS))
            } else {
                emit(DataResource<RedTicketInfo>(null, DataResource.ERROR, response.message))
            }
        }.catch { emit(DataResource(null, DataResource.ERROR, it.message)) }.flowOn(Dispatchers.IO)
    }

    /** The signed-in user as the server keeps it (`get_user`). */
    fun getUser(): Flow<Resource<UserInfo>> {
        // A failed call or an empty response becomes a FailureState, and a thrown exception
        // becomes a FailureState with the exception's message.
        return flow<Resource<UserInfo>> {
            val response = getChatApi().getUser(UserCredentials().toJson())
            if (response.isOk() && response.hasData()) {
                emit(SuccessState(response.data!!))
            } else {
                emit(FailureState(response.message))
            }
        }.catch { emit(FailureState(it.message)) }.flowOn(Dispatchers.IO)
    }

    fun loadGroupChats(): Flow<*> {
        return flow(
            BagConfigBase(this)
        ).catch { ErrorStateEmitter<Any?>(it) }.flowOn(Dispatchers.IO)
    }

    /**
     * A page of the stored plain (not red-packet) messages: [size] of them from page [page].
     */
    fun getNormalQuery(page: Int, size: Int): Flow<QueryResult<List<Message2>>> {
        return flow {
            // The offset is page * size, so pages start at zero. For example, page 2 with size 20
            // reads from offset 40.
            val messages = databaseLazy.value.getDao().findPage(MsgType.DEFAULT.type, page * size)
            // take(size) keeps at most size rows, and fewer if fewer remain. A null error marks
            // success.
            emit(QueryResult(messages.take(size), null))
        }.catch { emit(QueryResult(null, it.message)) }.flowOn(Dispatchers.IO)
    }
}
