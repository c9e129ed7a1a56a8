/*
 * Process-wide holder of the current pop type, which starts at EMPTY.
 */
package app.pop.state

import com.mc.cpyr.running.common.gen.pop.PopType

object PopState {
    /**
     * JvmField exposes the value as a plain static field to Java callers.
     */
    @JvmField
    var popType = PopType.EMPTY
}
