package app.config.loader

/**
 * Limits of one kind of coin reward, read from the remote reward config:
 * [count] times a day, [limit] coins each time, [timestamp] interval/duration.
 */
interface RewardInfo {
    val count: Int
    val limit: Int
    val timestamp: Long
}
