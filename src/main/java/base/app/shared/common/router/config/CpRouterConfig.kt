package base.app.shared.common.router.config

import java.math.BigDecimal

/**
 * The common module's router config; [getCoreStub] gives the core module's helpers that the
 * common widgets call (money amounts shown without a useless fraction; the gold number the gold
 * views show now, [CoreStub.getCurNum], which they set when they have counted up to a new one).
 */
object CpRouterConfig {

    fun getCoreStub(): CoreStub = CoreStub

    object CoreStub {
        /** An amount as short text: no trailing zeros, no fraction when it is whole (12.0 -> "12"). */
        fun intToSimpleString(value: Double): String =
            BigDecimal.valueOf(value).stripTrailingZeros().toPlainString()

        private var curNum = 0f

        fun getCurNum(): Float = curNum

        fun setCurNum(value: Float) {
            curNum = value
        }
    }
}
