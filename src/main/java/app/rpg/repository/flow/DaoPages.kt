package app.rpg.repository.flow

import app.db.dao.TaskRepository
import app.message.model.Message2

/** The stored entries of an id, as [CachedPagesEmitter] asks them: the DAO's Int-keyed list query. */
fun TaskRepository.getPages(id: Int): List<Message2> = findByType(id)
