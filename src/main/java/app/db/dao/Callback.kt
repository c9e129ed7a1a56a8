package app.db.dao

import androidx.room.Dao

/**
 * A DAO of the chat database (`AppDataBase`) that its implementation lists among the DAOs needing
 * no type converters; the first commit names it nowhere else and nothing calls it.
 */
@Dao
interface Callback
