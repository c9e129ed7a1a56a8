/*
 * A fragment host that exposes a container and activity, takes events and closes.
 */
package app.log.host

import android.app.Activity
import android.view.ViewGroup

interface FragmentHost {
    val parent: ViewGroup?
    val activity: Activity?
    fun canHandle(event: Any): Boolean
    fun onEvent(event: Any)
    fun close()
}
