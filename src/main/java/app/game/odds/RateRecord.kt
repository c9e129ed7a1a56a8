/*
 * Holds remote rate settings as strings, plus a unit code.
 */
package app.game.odds

import app.ad.dialog.TimedState

data class RateRecord(var baseRate: String?, var limit: String?, var rate: String?, var unit: Int?) :
    TimedState()
