package app.schedule.model

/**
 * Data model for schedule configuration
 */
data class ScheduleConfig(
    var enabled: Boolean = false,
    var dailyLimit: Int = 30,
    var weeklyLimit: Int = 30,
    var createdAt: Long = System.currentTimeMillis(),
    var slots: List<Slot>
) {
    data class Slot(
        var number: Int,
        var used: Int,
        var total: Int,
        var available: Boolean
    )
}
