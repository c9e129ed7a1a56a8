/*
 * Suspends for 2000 ms without blocking the thread, then passes the counter's value as it is read
 * after the delay.
 */
package app.startup.flow

import app.data.function.Action
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

/**
 * 协程辅助扩展函数：延迟 2 秒后回传计数
 */
suspend fun Action<Int>.runStartupDelay(counter: Ref.IntRef) {
    delay(2000L)
    this.accept(counter.element)
}
