/*
 * Process-wide float progress state, exposed as a static field to Java.
 */
package app.home.ui.state

import common.state.BindingState

object ProgressStore {
    @JvmField
    val progress = BindingState<Float>()
}
