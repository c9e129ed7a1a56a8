package app.pages.sync

/** A step counter whose count so far can be folded into its total to start a new count. */
interface StepResettable {

    fun reset()
}
