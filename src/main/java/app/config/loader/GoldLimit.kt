/*
 * Describes a gold limit as a time, a count and a limit value.
 */
package app.config.loader

interface GoldLimit {
    val time: Long

    val count: Int

    val limit: Int
}
