package app.manager.support

/** A package-change listener: it starts receiving its broadcasts when [register] is called. */
abstract class AnswerConfig {
    abstract fun register()
}
