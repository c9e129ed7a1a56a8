package app.cache.dao

/** Counts the stamps of a scene mode in a time span from the DAO's own since-query (CacheEntryDaoImpl.countSince). */
object StampCounter {
    suspend fun countSince(dao: ItemDao, mode: Int, since: Long, until: Long): Int =
        dao.getSince(since).count { it.sequence == mode && it.timestamp in since..until }
}
