/*
 * Implements PhraseQuery over a lazily created ItemStore. Each integer type maps to one DAO method
 * for lists and to another for single records, while verify does no lookup.
 */
package app.phrase.impl

import app.phrase.api.PhraseQuery
import app.cache.dao2.ItemStore
import app.core.feature.data.cache.model.ItemRecord
import app.strings.StringDecoder as StringCipher
import com.mc.cpyr.module_phrase.db.PhraseDatabase

class PhraseQueryImpl : PhraseQuery {

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 105)
        }
    }

    // 懒加载 Dao
    val dao: ItemStore by lazy {
        // 通过 PhraseDatabase.instance 获取实例并获得 Dao
        PhraseDatabase.databaseLazy.value.phraseDao()
    }

    /**
     * Types 1, 2 and 3 pick a specific list query, and any other value, such as 0 or -1, falls
     * through to listIds. ratio is not passed to the store.
     */
    override fun queryPhrases(
        type: Int,
        key: String,
        limit: Int,
        ratio: Float
    ): List<String> {
        // 根据 type 调用不同的查询方法
        return when (type) {
            1 -> dao.listNames(key, limit)
            2 -> dao.listKeys(key, limit)
            3 -> dao.listEntries(key, limit)
            else -> dao.listIds(key, limit)
        }
    }

    /**
     * Returns the result of currentItem on the store, not the store itself. The first use of dao
     * opens the database through its lazy value, and later calls reuse that store.
     */
    override fun getDao(): ItemRecord {
        return dao.currentItem()
    }

    override fun searchPhrases(
        type: Int,
        key: String,
        keyword: String,
        ratio: Float
    ): ItemRecord {
        return when(type) {
            1 -> dao.lookupItem(key, keyword)
            2 -> dao.findItem(key, keyword)
            3 -> dao.openItem(key, keyword)
            else -> dao.createItem(key, keyword)
        }

    }

    /**
     * Returns true for every key and keyword without touching the store.
     */
    override suspend fun verify(key: String, keyword: String): Boolean {
        return true
    }
}
