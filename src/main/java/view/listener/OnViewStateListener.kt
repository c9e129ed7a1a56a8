/*
 * Receives a View with a visibility flag, and returns a Boolean.
 */
package view.listener

import android.view.View

interface OnViewStateListener {
    fun onChanged(view: View, visible: Boolean): Boolean
}
