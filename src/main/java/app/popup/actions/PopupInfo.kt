package app.popup.actions

import app.cache.dao.Group2
import app.cache.dao.Message2

/**
 * What a popup scene shows: its icon, its texts ([message]: title, body, button texts, result
 * summary and footer) and its task list ([group]). The pages read the texts through
 * [getConfig] (prompt page) and [labelInfo] (confirm page).
 */
class PopupInfo(private val icon: Int, val message: Message2, val group: Group2?) {

    fun iconRes(): Int = icon

    fun getConfig(): Config = Config(message)

    fun labelInfo(): Label = Label(message)

    /** Set once the user confirmed the scene on its prompt page. */
    var confirmed = false
        private set

    fun confirm() {
        confirmed = true
    }

    /** The prompt page's texts; [autoDismiss] is what the page reports when it closes by itself. */
    class Config(message: Message2) {
        val title: CharSequence = message.title
        val description: CharSequence = message.body
        val buttonText: CharSequence = message.caption
        val autoDismiss: Boolean = message.result
    }

    /** The confirm page's texts; [type] selects how the title is coloured. */
    class Label(message: Message2) {
        val type: Int = message.type
        val title: String = message.title.toString()
        val content: CharSequence = message.body
        val confirmText: CharSequence = message.caption
        val cancelText: CharSequence = message.hint
    }

    companion object {
        /** Shown before a scene is set: no icon, no texts, no tasks. */
        @JvmField
        val EMPTY = PopupInfo(0, Message2(0, "", "", "", "", "", "", "", ""), null)
    }
}
