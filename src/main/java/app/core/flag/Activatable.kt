/*
 * Contract for an on/off state, a level-based delay and a suspending value fetch.
 */
package app.core.flag

/**
 * 激活状态接口
 */
interface Activatable {

    fun getDelay(level: Int): Long

    fun getLevel(stop: Boolean): Int

    fun isActive(): Boolean

    fun setActive(active: Boolean)

    suspend fun fetchValue(): Boolean
}
