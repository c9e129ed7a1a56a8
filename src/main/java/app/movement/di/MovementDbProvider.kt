/*
 * Reads the cached entry under the "movement:db" key and turns it, through AwardJsonParser, into
 * an Observable emitting the stored MovementDB.
 */
package app.movement.di

import io.reactivex.rxjava3.core.Observable
import app.ad.dialog.AwardJsonParser
import app.cache.BubbleConfig
import app.movement.model.MovementDB

class MovementDbProvider {
    /**
     * 获取运动数据
     */
    fun createDb(): Observable<MovementDB> {
        return BubbleConfig.getCache().load("movement:db")
            .convert(AwardJsonParser("movement:db", MovementDB::class.java))
    }
}
