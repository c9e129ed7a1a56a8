/*
 * Reschedules the timed work each time a posted value is true; a null or non-boolean value fails
 * the cast.
 */
package app.timework.state

import androidx.lifecycle.Observer

object EnabledObserver : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val enabled = value as Boolean
        if (enabled) {
            TimeWorkManager.reschedule()
        }
    }
}
