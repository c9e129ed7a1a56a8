package com.mc.cpyr.chat.vm

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache.identity.Identifiable
import app.chat.main.ui.mapper.toDetailState
import app.chat.main.ui.mapper.toViewState
import app.data.function.Action
import app.message.model.Message2
import app.rpg.repository.flow.RpgRepository
import com.mc.cpyr.chat.bean.ConversationBean
import com.mc.cpyr.rgp.model.data.MsgReadState
import com.mc.cpyr.rgp.model.data.MsgType
import app.wallet.state.ChatMessageItem
import common.state.BindingState
import core.common.data.model.wrapper.resource.Resource
import kotlinx.coroutines.launch

/**
 * The chat tab's data: its conversations (the sessions the server gives) and the stored messages
 * of the open conversation, a page at a time, as list rows.
 */
class ConversationViewModel(val repository: RpgRepository) : ViewModel() {

    companion object {
        /** Messages per page. */
        const val PAGE_SIZE = 20
    }

    /** The latest page of the open conversation. */
    val conversationLiveData = MutableLiveData<List<Identifiable>>()

    /** An older page of the open conversation, to go above the rows shown. */
    val messageLiveData = MutableLiveData<List<Identifiable>>()

    /** True while the list has not yet been scrolled to its last message. */
    val loadingData = BindingState<Boolean>()

    /** The rows of the open conversation kept by [saveMessage]. */
    val savedMessages = mutableListOf<Identifiable>()

    private val newMessageTip = ObservableBoolean(false)

    /** Whether the "new message" tip shows (a message came while the list was not at its end). */
    fun newMessageTip(): ObservableBoolean = newMessageTip

    /** Loads the conversations and hands them to [consumer] (an empty list when none came). */
    fun loadMessages(consumer: Action<List<ConversationBean>>) {
        viewModelScope.launch {
            repository.getGroupChat().getMembers().collect { result ->
                val sessions = (result as? Resource.Success)?.data.orEmpty()
                consumer.accept(sessions.map {
                    ConversationBean(pid = it.pid ?: "", sessionId = it.sessionId, sessionName = it.sessionName, head = it.sessionIcon)
                })
            }
        }
    }

    /**
     * Loads a page of [conversationId]'s messages from [offset]: the latest page goes to
     * [conversationLiveData], an older one ([more]) to [messageLiveData].
     */
    fun loadMessages(conversationId: String?, offset: Int, more: Boolean) {
        val id = conversationId ?: return
        viewModelScope.launch {
            repository.getGroupChat().listMessages(id, offset, offset + PAGE_SIZE, PAGE_SIZE).collect { result ->
                val rows = (result as? Resource.Success)?.data.orEmpty().map { it.toRow() }
                if (more) {
                    messageLiveData.value = rows
                } else {
                    savedMessages.clear()
                    savedMessages.addAll(rows)
                    conversationLiveData.value = rows
                }
            }
        }
    }

    /** Keeps [item] with the conversation's rows; with [notify] the rows are published again. */
    fun saveMessage(item: Identifiable, notify: Boolean) {
        savedMessages.add(item)
        if (notify) {
            conversationLiveData.value = savedMessages.toList()
        }
    }

    /** Marks [item]'s message among the kept rows as clicked ([clicked]) or not. */
    fun updateMessage(item: ChatMessageItem, clicked: Boolean) {
        val state = if (clicked) MsgReadState.CLICK.state else MsgReadState.DEFAULT.state
        savedMessages.filterIsInstance<ChatMessageItem>()
            .filter { it.position == item.position && it.type == item.type }
            .forEach { it.readState.set(state) }
    }

    private fun Message2.toRow(): Identifiable =
        if (type == MsgType.DEFAULT.type) toViewState() else toDetailState()
}
