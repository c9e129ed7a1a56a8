package app.rpg.repository.flow

import androidx.room.Room
import app.base.core.common.di.holder.AppComponentHolder
import app.base.core.common.arch.state.result.FailureState
import app.base.core.common.arch.state.result.SuccessState
import app.groupchat.flows.GroupChatDataSource
import app.message.model.AdRequest
import app.net.api.SessionRepository
import app.net.logging.ApiHolder
import app.net.logging.RedPackApi
import app.ui.events.UiEvents
import com.mc.cpyr.rgp.model.repo.impl.GroupChatImpl
import com.mc.cpyr.rgp.model.source.local.db.AppDataBase
import app.strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RpgRepository {

    companion object RpgRepositoryHolder {
        private val instanceLazy = lazy { RpgRepository() }

        fun getInstance(): RpgRepository {
            return instanceLazy.value
        }
    }

    private val remoteServiceLazy: Lazy<SessionRepository> = lazy {
        SessionRepository
    }

    private val chatApiLazy: Lazy<RedPackApi> = lazy {
        ApiHolder.api
    }

    private val databaseLazy: Lazy<AppDataBase> = lazy {
        Room.databaseBuilder(
            AppComponentHolder.baseAppComponent.application(),
            AppDataBase::class.java,
            StringDecoder.decode(byteArrayOf(), 73)
        ).enableMultiInstanceInvalidation()
            .oOOoooOo()
            .build()
    }

    private val groupChatLazy: Lazy<GroupChatDataSource> = lazy {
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

    fun observeRpgData(): Flow<*> {
        return flow(
            AdLoaderDelegate(this)
        ).catch(FailureStateEmitter()).flowOn(Dispatchers.IO)
    }

    fun sendGroupMessage(chatId: String, text: String): Flow<*> {
        return flow {
            val api = getChatApi()
            val adRequest = AdRequest(chatId, text).toJson()
            val response = api.quickAward(adRequest)
            if (response.isOk() && response.hasData()) {
                // Publish the new red ticket count before emitting the result
                UiEvents.events.post(response.getData()!!.getRedTicket())
                emit(SuccessState(response.getData()!!))
            } else {
                emit(FailureState(response.getMessage()))
            }
        }.catch(FlowErrorEmitterThree()).flowOn(Dispatchers.IO)
    }

    fun loadGroupChats(): Flow<*> {
        return flow(
            BagConfigBase(this)
        ).catch(ErrorStateEmitter()).flowOn(Dispatchers.IO)
    }
}
