package app.popup.actions

/**
 * Which popup scene is up: [popupId] and [eventName] name it in the tracked events, [delaySeconds]
 * is how long a page stays before it moves on by itself.
 */
class PopupState(
    val popupId: String,
    val eventName: String,
    val delaySeconds: Int = 3,
) {
    val id: String
        get() = popupId
}
