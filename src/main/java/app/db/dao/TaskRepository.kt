/*
 * Declares inserts and lookups over stored Message2 rows, by kind, type, name, offset or start and
 * end bounds. All are plain synchronous calls with no suspend or observable results, returning
 * lists, one nullable row, counts or nothing.
 */
package app.db.dao

import androidx.room.Dao
import app.message.model.Message2

/**
 * Access to the stored chat messages ([Message2]); CacheEntryDao_Impl implements it.
 */
@Dao
interface TaskRepository {
    fun insertAll(vararg messages: Message2): Int

    fun saveAll(vararg messages: Message2)

    fun findPage(kind: String, offset: Int): List<Message2>

    fun findDefault(): Message2?

    fun findByKey(kind: String): List<Message2>

    fun findByType(type: Int): List<Message2>

    fun findByName(name: String): List<Message2>

    fun findRange(kind: String, start: Int, end: Int): List<Message2>

    fun countBetween(start: Int, end: Int): Int
}
