package app.base.common.util.flow.step

/** A run of steps that a popup scene's host starts ([execute] runs it to its end). */
interface StepFlow {
    suspend fun execute()
}
