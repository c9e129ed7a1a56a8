/*
 * Receives a clicked View and returns a Boolean result.
 */
package view.listener

import android.view.View

interface OnViewClickListener {
    fun onClick(view: View): Boolean
}
