package support.display

import common.state.BindingState

/** Holds the display mode the app config picks (0, 1 or 2); [current] emits it. */
class DisplayModeManager private constructor() {

    val current = BindingState<Int>()

    /** The value posted for [mode]. */
    fun resolve(mode: Int): Int = mode

    companion object {
        private val holder by lazy { DisplayModeManager() }

        @JvmStatic
        fun getInstance(): DisplayModeManager = holder
    }
}
