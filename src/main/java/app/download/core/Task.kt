/*
 * A single unit of work that callers start through run.
 */
package app.download.core

// 任务接口
interface Task {
    fun run()
}
