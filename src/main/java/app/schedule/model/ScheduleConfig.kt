/*
 * Holds a schedule's on/off flag, limits and timestamps with its list of slots, each tracking used
 * against total and an availability flag.
 */
package app.schedule.model

/**
 * Data model for schedule configuration
 */
data class ScheduleConfig(
    var enabled: Boolean = false,
    var dailyLimit: Int = 30,
    var weeklyLimit: Int = 30,
    var createdAt: Long = System.currentTimeMillis(),
    var slots: List<Slot>,
    var startTime: Long = 0,
    var endTime: Long = 0,
    var lastPlayTime: Long = 0
) {
    data class Slot(
        var number: Int,
        var used: Int,
        var total: Int,
        var available: Boolean
    )
}
