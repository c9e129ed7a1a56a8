package app.movement.model

import app.cache.identity.oO0oo0OO

data class MovementHistoryEntity(
    val itemType: Int,
    val content: String,
    val date: String
) : oO0oo0OO {
    override fun oO0oo0OO(): Int {
        return itemType
    }
}
