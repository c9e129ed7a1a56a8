/*
 * Creates a new ActivityTracker each time it is invoked, for the lazy shared instance.
 */
package app.init3

object ActivityTrackerFactory : () -> ActivityTracker {

    override fun invoke(): ActivityTracker {
        return ActivityTracker()
    }

}
