package startup.core.task

/**
 * A piece of the app's start that a module hands to the Application: [init] runs once, on the
 * main thread, while the Application is created.
 */
abstract class StartupTask {

    abstract fun init()
}
