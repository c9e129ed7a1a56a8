package app.base.lib.core.task

import android.app.Activity

/**
 * The action of the rpg mine page's version row, run with the page's [activity]. What the row
 * opens is not in the tree, so running it does nothing.
 */
class ActivityTask(val activity: Activity) : Runnable {

    override fun run() {
    }
}
