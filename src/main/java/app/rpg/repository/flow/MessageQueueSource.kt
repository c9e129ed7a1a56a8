package app.rpg.repository.flow

import app.message.model.DeviceInfo
import app.message.model.Message2

/**
 * The chat's queued bot messages, kept in the repository's database: [nextMessage] hands out the
 * next one not yet delivered, [fetch] loads the next batch of the session from the server.
 */
class MessageQueueSource(private val repository: RpgRepository) {

    private val dao get() = repository.databaseLazy.value.getDao()

    /** The next message not yet delivered (marked delivered now), or null when none is stored. */
    fun nextMessage(): Message2? {
        val message = dao.findDefault() ?: return null
        message.notifyState = 1
        dao.saveAll(message)
        return message
    }

    /** Loads the session's next messages from the server and stores them; false when none came. */
    fun fetch(sessionId: String): Boolean {
        val response = repository.getChatApi().sendMsg(DeviceInfo().toJson()).blockingFirst()
        val config = response.data
        if (!response.isOk() || config == null) return false
        val queue = config.queue.orEmpty()
            .filter { sessionId.isEmpty() || it.sessionId == sessionId }
            .onEach {
                it.minMsgTime = config.minMsgTime
                it.maxMsgTime = config.maxMsgTime
            }
        if (queue.isEmpty()) return false
        dao.insertAll(*queue.toTypedArray())
        return true
    }
}
