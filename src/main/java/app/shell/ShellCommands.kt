/*
 * Each send method forwards a fixed command name or a caller's name to EventBroadcaster. Message
 * text travels as a one-entry map under "message". instance returns the object itself for Java
 * callers.
 */
package app.shell

import app.bootstrap.EventBroadcaster

/** Sends the shell's start/pause/resume/stop and named commands to the app's event sinks. */
object ShellCommands {

    const val START = "start"
    const val PAUSE = "pause"
    const val RESUME = "resume"
    const val STOP = "stop"
    const val MESSAGE = "message"

    @JvmStatic
    val instance: ShellCommands
        get() = this

    fun sendStart() = EventBroadcaster.send(START)
    fun sendPause() = EventBroadcaster.send(PAUSE)
    fun sendResume() = EventBroadcaster.send(RESUME)
    fun sendStop() = EventBroadcaster.send(STOP)
    fun sendNamed(name: String) = EventBroadcaster.send(name)
    /**
     * This method and sendWithMessage differ only in the event name: the given name versus
     * "message".
     */
    fun sendNamed(name: String, message: String) = EventBroadcaster.dispatchEvent(name, mapOf(MESSAGE to message))
    fun sendWithMessage(message: String) = EventBroadcaster.dispatchEvent(MESSAGE, mapOf(MESSAGE to message))
}
