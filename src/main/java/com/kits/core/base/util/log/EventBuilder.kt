/*
 * Writes log lines to android.util.Log. A Logger holds a tag, and each of its methods goes through
 * d, i or w, through e, or straight to Log.v. Each of these turns a null message into the text
 * "null" with toString. The object's factories each make a new Logger for the given tag, while its
 * tagless forms write through the shared DEFAULT logger.
 */
package com.kits.core.base.util.log

import android.util.Log

/**
 * The app's tagged logger: [create]/[tag] and their other names give a [Logger] that writes to
 * android.util.Log under its tag; the one-line forms write under [DEFAULT_TAG].
 */
object EventBuilder {

    const val DEFAULT_TAG = "app"

    class Logger(var tag: String = DEFAULT_TAG) {
        /**
         * Each alias has a fixed level: log, debug and logDebug give debug; info through send give
         * info; warn gives warn; error and logError give error.
         */
        fun log(message: String?) = d(message)
        fun debug(message: String?) = d(message)
        fun logDebug(message: String?) = d(message)
        fun info(message: String?) = i(message)
        fun logInfo(message: String?) = i(message)
        fun put(message: String?) = i(message)
        fun report(message: String?) = i(message)
        fun track(message: String?) = i(message)
        fun tag(message: String?) = i(message)
        fun send(message: String?) = i(message)
        fun setTag(message: String?) = i(message)
        fun warn(message: String?) = w(message)
        fun verbose(message: String?) = Log.v(tag, message.toString())
        fun error(message: String?) = e(message)
        fun logError(message: String?) = e(message)
        /**
         * The throwable comes first here but second in e, which this passes it on to.
         */
        fun logException(error: Throwable, message: String?) = e(message, error)

        fun d(message: String?) = Log.d(tag, message.toString())
        fun i(message: String?) = Log.i(tag, message.toString())
        fun w(message: String?) = Log.w(tag, message.toString())
        /**
         * With the default null error, only the message is logged.
         */
        fun e(message: String?, error: Throwable? = null) = Log.e(tag, message.toString(), error)
    }

    @JvmField
    val DEFAULT = Logger()

    /**
     * Both getters return the same DEFAULT object on every read.
     */
    val delegate: Logger get() = DEFAULT
    val sink: Logger get() = DEFAULT

    @JvmStatic @JvmOverloads
    fun create(tag: String = DEFAULT_TAG) = Logger(tag)
    /**
     * Nothing is cached, so two calls with the same tag return two separate Logger objects.
     */
    @JvmStatic fun tag(tag: String) = Logger(tag)
    @JvmStatic fun getLogger(tag: String) = Logger(tag)
    @JvmStatic fun getLoggers(tag: String) = Logger(tag)
    @JvmStatic fun get(tag: String) = Logger(tag)
    @JvmStatic fun logInfo(tag: String, message: String?) = Logger(tag).i(message)
    @JvmStatic fun newLogger(tag: String) = Logger(tag)
    @JvmStatic fun createLogger(tag: String) = Logger(tag)
    @JvmStatic fun createWithTag(tag: String) = Logger(tag)
    @JvmStatic fun withTag(tag: String) = Logger(tag)
    @JvmStatic fun forTag(tag: String) = Logger(tag)
    @JvmStatic fun tracker(tag: String) = Logger(tag)
    @JvmStatic @JvmOverloads fun logger(tag: String = DEFAULT_TAG) = Logger(tag)
    @JvmStatic fun getTracker(tag: String) = Logger(tag)
    @JvmStatic fun build(tag: String) = Logger(tag)
    @JvmStatic fun scoped(tag: String) = Logger(tag)

    @JvmStatic fun log(message: String?) = DEFAULT.d(message)
    /**
     * The tagged one-line forms build a new Logger on each call.
     */
    @JvmStatic fun log(tag: String, message: String?) = Logger(tag).d(message)
    @JvmStatic fun d(message: String?) = DEFAULT.d(message)
    @JvmStatic fun d(tag: String, message: String?) = Logger(tag).d(message)
    @JvmStatic fun i(message: String?) = DEFAULT.i(message)
    @JvmStatic fun i(tag: String, message: String?) = Logger(tag).i(message)
    @JvmStatic fun e(message: String?) = DEFAULT.e(message)
    @JvmStatic fun info(message: String?) = DEFAULT.i(message)
    @JvmStatic fun warn(message: String?) = DEFAULT.w(message)
    @JvmStatic fun warn(tag: String, message: String?) = Logger(tag).w(message)
    @JvmStatic fun error(message: String?) = DEFAULT.e(message)
    @JvmStatic fun report(message: String?) = DEFAULT.i(message)
    @JvmStatic fun logMessage(message: String?) = DEFAULT.d(message)
    @JvmStatic fun sendEvent(event: String?) = DEFAULT.i(event)
    /**
     * The event name becomes the tag, and the message is logged at info.
     */
    @JvmStatic fun onEvent(event: String, message: String?) = Logger(event).i(message)
    @JvmStatic fun logStep(message: String?) = DEFAULT.d(message)
    /**
     * Both take the throwable first and log at error under DEFAULT.
     */
    @JvmStatic fun logError(error: Throwable?, message: String?) = DEFAULT.e(message, error)
    @JvmStatic fun recordException(error: Throwable?, message: String?) = DEFAULT.e(message, error)
}
