/*
 * Declares a store contract in which four methods take a key and a value, one takes nothing, and
 * four take a prefix and a limit. Every record result is non-nullable, so an implementation must
 * return an ItemRecord.
 */
package app.cache.dao2

import app.core.feature.data.cache.model.ItemRecord

interface ItemStore {

    fun lookupItem(key: String, value: String): ItemRecord

    fun findItem(key: String, value: String): ItemRecord

    fun createItem(key: String, value: String): ItemRecord

    fun openItem(key: String, value: String): ItemRecord

    /**
     * Takes no arguments, so its result can depend only on the implementation's own state.
     */
    fun currentItem(): ItemRecord

    fun listKeys(prefix: String, limit: Int): List<String>

    fun listNames(prefix: String, limit: Int): List<String>

    fun listIds(prefix: String, limit: Int): List<String>

    fun listEntries(prefix: String, limit: Int): List<String>

}
