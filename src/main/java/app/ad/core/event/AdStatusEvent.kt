package app.ad.core.event

import ad.display.model.AdResult

/** An ad load's result as the flow page's status handler (app.flow.ui.StatusEventHandler) reads it: the ads' [AdResult]. */
typealias AdStatusEvent = AdResult<*>
