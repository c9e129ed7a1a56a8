/*
 * provide returns an Observable of WaterRecordsData attached in the "water:db" scope of Bubbles,
 * under a StoreKey built from the same name.
 */
package app.water.db

import io.reactivex.rxjava3.core.Observable
import app.ad.dialog.AwardJsonParser as StoreKey
import app.core.lib.support.bubble.store.Bubbles
import app.water.db.model.WaterRecordsData

/**
 * Datebase Provider
 */
class WaterDatabaseProvider {

    fun provide(): Observable<WaterRecordsData> {
        return Bubbles.get().scope("water:db").attach(StoreKey("water:db", WaterRecordsData::class.java))
    }
}
