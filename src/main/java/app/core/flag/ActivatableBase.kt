package app.core.flag

import app.strings.StringDecoder

/**
 * 激活状态基类
 */
abstract class ActivatableBase : Activatable {

    override fun getLevel(stop: Boolean): Int = 1

    override fun isActive(): Boolean = true

    override fun setActive(active: Boolean) {}

    /** The trigger's work; its result is what [fetchValue] reports. */
    open suspend fun doWork(): Boolean = false

    override suspend fun fetchValue(): Boolean = doWork()

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 162)
        }
    }
}
