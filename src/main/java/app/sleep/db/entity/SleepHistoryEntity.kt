/*
 * A sleep-history list row whose view type also serves as its identity.
 */
package app.sleep.db.entity

import app.cache.identity.Identifiable

data class SleepHistoryEntity(
    val itemType: Int,
    val content: String,
    val date: String,
) : Identifiable {
    override fun getId(): Int {
        return itemType
    }
}
