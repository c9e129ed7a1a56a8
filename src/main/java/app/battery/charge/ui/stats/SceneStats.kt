package app.battery.charge.ui.stats

import com.kits.core.base.util.log.EventBuilder

/** The charging scene's event log: [tracker] writes its events under the scene's tag. */
object SceneStats {

    class Tracker(private val logger: EventBuilder.Logger) {
        fun logEvent(event: String) {
            logger.track(event)
        }
    }

    private val tracker by lazy { Tracker(EventBuilder.tracker("SceneStats")) }

    @JvmStatic
    fun tracker(): Tracker = tracker
}
