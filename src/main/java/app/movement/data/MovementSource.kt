/*
 * Wraps a single API load in an Observable whose response AwardJsonParser turns into a RankList.
 */
package app.movement.data

import app.ad.dialog.AwardJsonParser
import app.model.rank.RankList
import app.net.api.BubbleConfig
import app.strings.StringDecoder
import io.reactivex.rxjava3.core.Observable

class MovementSource {

    companion object {
        init {
            // Runs once, when the companion object is first initialized; the decoded result is
            // discarded.
            StringDecoder.decode(byteArrayOf(), 132)
        }
    }

    fun fetchMovements(): Observable<RankList> {
        // res is both the load argument and the first argument of the parser.
        val res = StringDecoder.decode(byteArrayOf(), 51)
        val cls = RankList::class.java
        val result = BubbleConfig.instance.api().load(res).convert(
            AwardJsonParser(
                res,
                cls
            )
        )
        return result
    }

}
