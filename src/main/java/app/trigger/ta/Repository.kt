package app.trigger.ta

import app.deeplink.pool.rebuild.CountLimitRecorder

/**
 * Where the TA scene's showings are counted (TaHandle's keys): the scene key counts its daily
 * showings, the record key its showings, the delay key the daily count, the time key its last showing.
 */
class Repository : CountLimitRecorder.HomeEnvBase() {
    override val countKey: String
        get() = TaHandle.recordKey
    override val dailyKey: String
        get() = TaHandle.delayKey
    override val timeKey: String
        get() = TaHandle.timeKey
    override val baseKey: String
        get() = TaHandle.sceneKey
}
