package ad.mediation.common.base.model

import app.ad.listener.DefaultLabel
import app.log.LogHelper

/** The log channels of the ad mediation layer. */
object LogChannel {

    /** The ad layer's own channel (its label tags every line). */
    @JvmField
    val DEFAULT: LogHelper = DefaultLabel
}
