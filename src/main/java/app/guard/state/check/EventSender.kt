package app.guard.state.check

/** Whether the user's key events are held back from the app's listeners (while [blocked] is set). */
object EventSender {

    @Volatile
    @JvmStatic
    var blocked = false

    @JvmStatic
    fun isBlocked(): Boolean = blocked
}
