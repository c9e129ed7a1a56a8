package app.core.flag

import app.strings.StringDecoder

/**
 * 激活状态基类
 */
abstract class ActivatableBase : Activatable {

    override fun getLevel(stop: Boolean): Int = 1

    override fun isActive(): Boolean = true

    override fun setActive(active: Boolean) {}

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 162)
        }
    }
}
