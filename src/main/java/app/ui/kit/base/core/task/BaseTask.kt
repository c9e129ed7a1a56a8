package app.ui.kit.base.core.task

/** A piece of work that a start step hands off: [execute] starts it. */
abstract class BaseTask {

    abstract fun execute()
}
