package app.core.task

/** A step that loads, suspending, and answers whether the steps after it may run. */
abstract class ConfigTask {
    abstract suspend fun loadConfig(): Boolean
}
