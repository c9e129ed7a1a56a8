/*
 * Builds two weighted pools on first use, one of decoded strings and one of award types, each
 * filled through WeightedPool.add with an entry and an integer weight.
 */
package app.award.dialog

import app.strings.StringDecoder
import app.bootstrap.WeightedPool
import com.mc.cpyr.lib_common.dialog.GameAwardType
import app.strings.StringDecoder as oOoOoO0O

class AwardLazyHolder {
    /**
     * Kotlin lazy runs this block once, on the first read of value, and caches the pool; the five
     * weights sum to 130.
     */
    val redPacketLoader = lazy {
        WeightedPool<String>().apply {
            add(WeightedPool.WeightedEntry(StringDecoder.decode(byteArrayOf(), 183)), 10)
            add(WeightedPool.WeightedEntry(oOoOoO0O.decode(byteArrayOf(), 117)), 10)
            add(WeightedPool.WeightedEntry(StringDecoder.decode(byteArrayOf(), 71)), 20)
            add(WeightedPool.WeightedEntry(StringDecoder.decode(byteArrayOf(), 205)), 20)
            add(WeightedPool.WeightedEntry(oOoOoO0O.decode(byteArrayOf(), 126)), 70)
        }
    }
    val giftListLoader = lazy {
        // Weights 20, 40 and 40 sum to 100, so each number equals that type's percent share of the
        // total weight.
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
