package app.util

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

/**
 * 类 文 件 : ScopeUtil
 */
object ScopeUtil {

    /**
     * 启动一个协程
     *
     * 该函数用于启动一个无返回值的协程，并在协程中执行给定的挂起代码块
     * 它主要用于启动协程，而不需要协程返回具体的结果
     * 代码块抛出的异常会被捕获并打印，不会向外抛出
     *
     * @param model ViewModelHolder对象，用于提供协程作用域
     * @param block 需要在协程中执行的代码块，可以包含任意数量的挂起函数调用
     * @return 返回协程的Job对象，用于控制协程的生命周期
     */
    fun <T> launchScope(
        model: ViewModel,
        block: suspend () -> T
    ): Job {
        return model.viewModelScope.launch {
            try {
                block()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
