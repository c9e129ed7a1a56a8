package app.popup.actions

import androidx.lifecycle.ViewModel
import java.util.concurrent.atomic.AtomicBoolean

/**
 * State of a scene that shows an ad: the scene's ad config ([config]: the scene name its events
 * report and the extra its ad request carries) and whether the scene's ad is on screen
 * ([adShowing]). The ad-status consumers of this package read it.
 */
class GlobalState(private val config: Config = Config()) : ViewModel() {

    companion object {
        @JvmField
        val TAG = "GlobalState"
    }

    /** True while the scene's ad is shown. */
    val adShowing = AtomicBoolean(false)

    fun config(): Config = config

    /** The scene's ad config. */
    data class Config(
        val scene: String = "",
        val extraKey: String = "",
        val extraValue: String = "",
    )
}
