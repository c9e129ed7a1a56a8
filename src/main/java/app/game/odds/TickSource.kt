package app.game.odds

import kotlin.ranges.IntRange as O000_2

/**
 * Provides tick data and maps a value to a tick index.
 */
interface TickSource {

    fun getTicks(): List<O000_2>
    fun toLowerIndex(value: Float): Int
    fun toUpperIndex(value: Float): Int

}
