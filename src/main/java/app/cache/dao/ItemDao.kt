package app.cache.dao

interface ItemDao {
    suspend fun insert(vararg items: Stamp)

    suspend fun delete(vararg items: Stamp)

    suspend fun getSince(timestamp: Long): List<Stamp>

    suspend fun getAll(): List<Stamp>

    suspend fun deleteAll()
}
