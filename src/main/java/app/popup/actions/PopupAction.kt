/*
 * A popup step run through a single execute() call.
 */
package app.popup.actions

interface PopupAction {
    fun execute()
}
