package app.game.odds

import kotlin.ranges.IntRange

/**
 * Provides tick data and maps a value to a tick index.
 */
interface TickSource {

    fun getTicks(): List<IntRange>
    fun toLowerIndex(value: Float): Int
    fun toUpperIndex(value: Float): Int

}
