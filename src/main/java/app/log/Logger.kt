/*
 * Receives one log record: Android priority, tag, message, optional throwable.
 */
package app.log

interface Logger {
    fun log(level: Int, tag: String, message: String, throwable: Throwable?)
}
