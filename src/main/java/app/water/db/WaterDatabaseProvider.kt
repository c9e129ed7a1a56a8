package app.water.db

import io.reactivex.rxjava3.core.Observable as OOO000O_2
import app.ad.dialog.AwardJsonParser as StoreKey
import app.core.lib.support.bubble.store.Bubbles
import app.water.db.model.WaterRecordsData

/**
 * Datebase Provider
 */
class WaterDatabaseProvider {

    fun provide(): OOO000O_2<WaterRecordsData> {
        return Bubbles.get().scope("water:db").attach(StoreKey("water:db", WaterRecordsData::class.java))
    }
}
