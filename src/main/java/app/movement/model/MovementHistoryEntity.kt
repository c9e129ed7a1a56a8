/*
 * Uses itemType as the id, so entries sharing a type share an id.
 */
package app.movement.model

import app.cache.identity.Identifiable

data class MovementHistoryEntity(
    val itemType: Int,
    val content: String,
    val date: String
) : Identifiable {
    override fun getId(): Int {
        return itemType
    }
}
