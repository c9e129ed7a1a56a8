package app.state.flag

import java.util.concurrent.atomic.AtomicBoolean

/** Flags of the out-of-app scenes: while [paused] is set, the scene triggers do not fire. */
object SceneFlags {
    @JvmField
    val paused = AtomicBoolean(false)
}
