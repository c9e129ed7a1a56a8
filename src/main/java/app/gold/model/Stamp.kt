/*
 * Mutable level and index pair whose time defaults to creation time in epoch milliseconds.
 */
package app.gold.model

data class Stamp(
    var level: Int = 0,
    var index: Int = 0,
    var time: Long = System.currentTimeMillis()
)
