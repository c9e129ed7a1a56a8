/*
 * Data holder for step values; only enabled can change after creation.
 */
package app.step.model

data class StepSnapshot(var enabled: Boolean, val steps: Int, val count: Int, val timestamp: Long)
