package app.movement.di

import io.reactivex.rxjava3.core.Observable as OOO000O_2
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
