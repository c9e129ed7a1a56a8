package app.movement.di

import O000.oO0oo0OO.oO0oo0OO.Oooo0OO.OOO000O_2
import app.ad.dialog.AwardJsonParser
import app.cache.BubbleConfig
import app.movement.model.MovementDB

class MovementDbProvider {
    /**
     * 获取运动数据
     */
    fun createDb(): OOO000O_2<MovementDB> {
        return BubbleConfig.getCache().load("movement:db")
            .convert(AwardJsonParser("movement:db", MovementDB::class.java))
    }
}
