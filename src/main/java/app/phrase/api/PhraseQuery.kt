/*
 * Declares the phrase lookup contract. List queries and single-record searches both pick a data
 * source by an integer type, alongside a record accessor and a suspend check.
 */
package app.phrase.api

import app.core.feature.data.cache.model.ItemRecord

interface PhraseQuery {

    /** 获取数据（根据 [type] 类型与关键词查询） */
    fun queryPhrases(
        type: Int,
        key: String,
        limit: Int,
        ratio: Float
    ): List<String>

    fun getDao(): ItemRecord

    /** 单个查询（根据 [type] 类型与关键词查询） */
    fun searchPhrases(
        type: Int,
        key: String,
        keyword: String,
        ratio: Float
    ): ItemRecord

    /** 校验（返回是否通过） */
    suspend fun verify(key: String, keyword: String): Boolean

}
