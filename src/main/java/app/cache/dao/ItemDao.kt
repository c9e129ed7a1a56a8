package app.cache.dao

interface ItemDao {
    suspend fun insert(vararg items: Stamp)

    suspend fun delete(vararg items: Stamp)

    suspend fun getSince(timestamp: Long): List<Stamp>

    suspend fun getAll(): List<Stamp>

    suspend fun deleteAll()

    /** How many stamps of the scene mode [mode] fall between [since] and [until] (the power-reminder scene's count). */
    suspend fun countSince(mode: Int, since: Long, until: Long): Int
}
