package app.award.dialog

import app.bootstrap.WeightedPool
import com.mc.cpyr.lib_common.dialog.GameAwardType
import o0OOOO0O.oOoOo0OO.oOoOoO0O

class AwardLazyHolder {
    val redPacketLoader = lazy {
        WeightedPool<String>().apply {
            add(WeightedPool.WeightedEntry(o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 183)), 10)
            add(WeightedPool.WeightedEntry(oOoOoO0O.oO0OoOO(byteArrayOf(), 117)), 10)
            add(WeightedPool.WeightedEntry(o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 71)), 20)
            add(WeightedPool.WeightedEntry(o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 205)), 20)
            add(WeightedPool.WeightedEntry(oOoOoO0O.oO0OoOO(byteArrayOf(), 126)), 70)
        }
    }
    val giftListLoader = lazy {
        WeightedPool<GameAwardType>().apply {
            add(
                WeightedPool.WeightedEntry(GameAwardType.REDPACKET),
                20
            )
            add(
                WeightedPool.WeightedEntry(GameAwardType.GIFTBAG),
                40
            )
            add(
                WeightedPool.WeightedEntry(GameAwardType.GOLD),
                40
            )
        }
    }
}
