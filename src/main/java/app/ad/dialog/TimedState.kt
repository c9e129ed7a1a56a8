/*
 * Holds a millisecond timestamp that refresh and update reset to now.
 */
package app.ad.dialog

open class TimedState @JvmOverloads constructor(
    var timestamp: Long = System.currentTimeMillis()
) {
    open fun refresh() {
        timestamp = System.currentTimeMillis()
    }

    open fun update() = refresh()
}
