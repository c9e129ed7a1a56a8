package app.flow.ui.screen.ad.log.tracker

import com.kits.core.base.util.log.EventBuilder

/** The log the out-of-app ad page writes its ad results to. */
object AdTracker {
    private val tracker = EventBuilder.logger()

    @JvmStatic
    fun getInstance(): EventBuilder.Logger = tracker
}
