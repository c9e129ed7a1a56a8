/*
 * Two no-argument callbacks, named onShow and onDismiss, for implementers.
 */
package view.listener

interface PopupCallback {
    fun onShow()
    fun onDismiss()
}
