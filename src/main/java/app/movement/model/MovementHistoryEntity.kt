package app.movement.model

import app.cache.identity.Identifiable as oO0oo0OO

data class MovementHistoryEntity(
    val itemType: Int,
    val content: String,
    val date: String
) : oO0oo0OO {
    override fun getId(): Int {
        return itemType
    }
}
