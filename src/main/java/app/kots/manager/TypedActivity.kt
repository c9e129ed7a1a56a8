package app.kots.manager

/**
 * An out-of-app scene activity that shows a full-screen ad and may hold the user on it while the
 * ad plays. The ad screens release it ([setLocked] false) once the ad no longer needs to hold it.
 */
interface TypedActivity {

    /** The kind of scene this activity shows. */
    fun sceneType(): Int

    /** Whether the user may leave the activity now. */
    fun setCanExit(flag: Boolean)

    fun canExitNow(): Boolean

    /** Reports the scene's showing once. */
    fun reportIfNeeded()

    /** Holds the user on the activity while [locked], releases them otherwise. */
    fun setLocked(locked: Boolean) = setCanExit(!locked)
}
